/*
 * Loads the chosen style's image with Glide into the image view of the host ArtActivity. The cast
 * throws if the fragment sits in any other activity.
 */
package app.styles

import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import com.tools.text.curvetextonphoto.activity.pixlab.model.StylesModel

class StyleImageLoader(
    private val fragment: StyleApiFragment,
    private val style: StylesModel
) : () -> Unit {

    override fun invoke() {

        Glide.with(
            fragment.requireContext()
        )
            .load(style.image)
            .into(
                (fragment.requireActivity() as ArtActivity).binding.imageView
            )

    }
}
