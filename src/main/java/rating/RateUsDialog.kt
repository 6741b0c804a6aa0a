/*
 * A non-cancelable rating dialog with five emoji buttons, a rate button and a close button.
 * onCreateView builds the view binding that onViewCreated then uses to gray out all five emojis,
 * set the rate button to its default state and attach one click listener per emoji, each given
 * this fragment. onStart sizes and styles the dialog window, which exists only by then. The
 * companion helpers gray out, restore or swap the drawables of any number of ImageViews, and
 * loadEmojis restores each slot's own emoji.
 */
package rating

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.tools.text.curvetextonphoto.R
import databinding.RateUsBinding
import app.ui.setBtnState

class RateUsDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, and reading it before then throws.
     */
    lateinit var binding : RateUsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_rate_us,container,false)
        binding = RateUsBinding.bind(view)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps no longer dismiss the dialog, so the close button is the
        // only way out.
        dialog?.setCancelable(false)
        // 95% of screen width, for example 1080 px gives 1026 px.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog?.window?.setLayout(width,ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        // With the default window background removed, only the layout's own background shows
        // around its content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All five emojis start gray, before any choice is made.
        applyGrayscale(binding.rev1Img, binding.rev2Img, binding.rev3Img, binding.rev4Img, binding.rev5Img)

        // The rate button stays disabled until an emoji is chosen
        val bottomBtn = binding.mTVRate
        bottomBtn.setBtnState(DEFAULT_STATE)

        // Each listener gets this fragment as a reference to the dialog.
        binding.rev1Img.setOnClickListener(CryingRatingClickListener(this))
        binding.rev2Img.setOnClickListener(AngryRatingClickListener(this))
        binding.rev3Img.setOnClickListener(ThinkingRatingClickListener(this))
        binding.rev4Img.setOnClickListener(HappyRatingClickListener(this))
        binding.rev5Img.setOnClickListener(InloveRatingClickListener(this))

        binding.mIVClose.setOnClickListener {
            // Uses the safe call because dialog can be null when the fragment is not shown as a
            // dialog.
            dialog?.dismiss()
        }
    }

    /**
     * Sets each slot to its own emoji drawable, undoing any shared drawable set by
     * setDrawableToAll, and requireContext throws if the fragment is detached.
     */
    fun loadEmojis(){
        binding.rev1Img.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.emoji_crying)
        )

        binding.rev2Img.setImageDrawable(
            ContextCompat.getDrawable(requireContext(),R.drawable.emoji_angry)
        )

        binding.rev3Img.setImageDrawable(
            ContextCompat.getDrawable(requireContext(),R.drawable.emoji_thinking)
        )

        binding.rev4Img.setImageDrawable(
            ContextCompat.getDrawable(requireContext(),R.drawable.emoji_happy)
        )

        binding.rev5Img.setImageDrawable(
            ContextCompat.getDrawable(requireContext(),R.drawable.emoji_in_love)
        )
    }

    companion object{

        /**
         * The value passed to setBtnState for the rate button's initial state.
         */
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun clearFilter(vararg views: ImageView) {
            for (iv in views) {
                // Setting null removes the grayscale filter, so the image shows in full color
                // again.
                iv.colorFilter = null
            }
        }

        // One shared desaturating filter for all given views
        @JvmStatic
        fun applyGrayscale(vararg views: ImageView) {
            val matrix = ColorMatrix()
            // Saturation 0 turns every color into its gray value.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            for (iv in views) {
                iv.colorFilter = filter
            }
        }

        @JvmStatic
        fun setDrawableToAll(drawable: Drawable, vararg views: ImageView){
            for (iv in views) {
                iv.setImageDrawable(drawable)
            }
        }

    }

}
