/*
 * Handles a style tap by handing the activity and a StyleImageLoader for that style to
 * requestStoragePermission as its callback.
 */
package app.styles

import app.adapters.StylesAdapter
import app.ui.requestStoragePermission
import com.tools.text.curvetextonphoto.activity.pixlab.model.StylesModel

class StyleSelectionListener(
    private val fragment: StyleApiFragment
) : StylesAdapter.OnStyleClickListener {

    override fun onStyleClick(style: StylesModel) {

        requestStoragePermission(
            fragment.requireActivity(),
            StyleImageLoader(fragment, style)
        )
    }
}
