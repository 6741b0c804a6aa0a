/*
 * Handles taps in the font list of TextEditorFragment. An unlocked font is applied to the
 * fragment's drawView straight away. A locked font opens a "Watch Ad" dialog, but only when the
 * device is online. Pressing WATCH checks connectivity again and gives the activity's
 * showRewardedAd an empty callback, a RetryToastAction and a FontSelectAction for the tapped
 * position; if the device is offline at that moment, it calls loadRewardedAd and shows a toast
 * instead. The adapter's fonts list must be non-null, since every access uses !!.
 */
package app.textedit.colors

import android.app.AlertDialog
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.databinding.DialogCustomLayoutBinding
import app.ui.isNetworkAvailable
import app.ui.setClickAction
import callbacks2.ItemCallback
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class FontSelectListener(private val fragment: TextEditorFragment) : ItemCallback {
    override fun onItemClick(position: Int) {
        // A locked font never changes the typeface here; any change for it is left to the
        // FontSelectAction passed to the ad call.
        if (fragment.fontsAdapter.fonts!![position].locked) {
            if (fragment.requireContext().isNetworkAvailable()) {
                val dialogBinding = DialogCustomLayoutBinding.inflate(fragment.layoutInflater)
                val dialog =
                    AlertDialog.Builder(fragment.requireActivity()).setView(dialogBinding.rootView)
                        .create()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialogBinding.titleText.text = "Watch Ad"
                dialogBinding.messageText.text = "Watch ad to unlock font."
                dialogBinding.logoImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        dialogBinding.logoImage.resources,
                        R.drawable.ic_ad_dialog,
                        null
                    )
                )
                dialogBinding.negativeButton.apply {
                    text = "CANCEL"
                    setClickAction { dialog.dismiss() }
                }
                dialogBinding.positiveButton.apply {
                    text = "WATCH"
                    setClickAction {
                        dialog.dismiss()
                        // Connectivity is checked again because it can change while the dialog is
                        // open; the cast throws if the fragment is hosted by another activity
                        // type.
                        if ((fragment.requireActivity() as DrawTextOnImgActivity).isNetworkAvailable()) {
                            (fragment.requireActivity() as DrawTextOnImgActivity).showRewardedAd(
                                {},
                                RetryToastAction(fragment),
                                FontSelectAction(position, fragment)
                            )
                        } else {
                            (fragment.requireActivity() as DrawTextOnImgActivity).loadRewardedAd()
                            Toast.makeText(
                                fragment.requireContext(),
                                "No Internet. \uD83D\uDE11",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                dialog.show()
            } else {
                Toast.makeText(fragment.requireActivity(), "Please Check Internet", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Setting query to the font name and then refreshing lets the adapter mark the chosen
            // font; if drawView is null, only the list is refreshed.
            fragment.drawView?.setTypeFace(fragment.fontsAdapter.fonts!![position].typeface)
            fragment.fontsAdapter.query = fragment.fontsAdapter.fonts!![position].name
            fragment.fontsAdapter.notifyDataSetChanged()
            fragment.fontsAdapter.notifyDataSetChanged()
        }
    }
}
