package rating

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.enableView
import com.tools.text.curvetextonphoto.R

/**
 * Fourth emoji (happy): the first four emojis turn happy and coloured, the fifth grey, and the
 * rate button opens the store listing.
 */
class HappyRatingClickListener(private val dialog: RateUsDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = dialog.binding
        RateUsDialog.clearFilter(binding.rev1Img, binding.rev2Img, binding.rev3Img, binding.rev4Img)
        dialog.loadEmojis()
        ContextCompat.getDrawable(dialog.requireContext(), R.drawable.emoji_happy)?.let {
            RateUsDialog.setDrawableToAll(it, binding.rev1Img, binding.rev2Img, binding.rev3Img, binding.rev4Img)
        }
        RateUsDialog.applyGrayscale(binding.rev5Img)
        enableView(binding.mTVRate)
        binding.mTVRate.setOnClickListener(AngryRatingClickListener(dialog, 1))
    }
}
