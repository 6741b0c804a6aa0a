/*
 * Handles a tap on a filter in the effect screen's list. An unlocked filter is applied at once to
 * the GL preview and becomes the adapter's selected item. A locked filter opens a custom dialog
 * offering a rewarded ad, or shows a toast when there is no network. Confirming the dialog calls
 * showRewardedAd with ResetFilterSelection for the same position, which unlocks and applies that
 * filter.
 */
package app.actions

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.databinding.DialogCustomLayoutBinding
import app.ui.isNetworkAvailable
import app.ui.setClickAction
import app.tools.FilterAdapter
import callbacks2.ItemCallback
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.EffectActivity
import org.wysaid.view.ImageGLSurfaceView

class FilterItemClickListener(
    private val activity: EffectActivity
) : ItemCallback {
    override fun onItemClick(i: Int) {
        with(activity) {
            // i indexes the adapter's currentList, so it must be a valid position in the list that
            // is submitted at that moment.
            if (filterAdapter.currentList[i].isLocked) {
                if (isNetworkAvailable()) {
                    val binding = DialogCustomLayoutBinding.inflate(layoutInflater)
                    val dialog = AlertDialog.Builder(this).setView(binding.root).create()
                    // With a transparent window background, the inflated layout's own background
                    // shows without the default dialog frame around it.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                    binding.titleText.text = "Watch Ad"
                    binding.messageText.text = "Watch ad to unlock filter."
                    binding.logoImage.setImageDrawable(
                        ResourcesCompat.getDrawable(binding.logoImage.resources, R.drawable.ic_ad_dialog, null)
                    )
                    binding.negativeButton.text = "CANCEL"
                    binding.negativeButton.setClickAction(DismissDialogClick(dialog))
                    binding.positiveButton.text = "WATCH"
                    binding.positiveButton.setClickAction(WatchAdConfirmClick(dialog, this, i))
                    dialog.show()
                } else {
                    Toast.makeText(this, "Please Check Internet", Toast.LENGTH_SHORT).show()
                }
            } else {
                // selectedPath keeps the raw filter value, while the GL view gets that value with
                // the blur suffix appended.
                selectedPath = filterAdapter.currentList[i].value.toString()
                (binding.filterView as ImageGLSurfaceView).setFilterWithConfig(selectedPath + " @blur lerp 0.0")
                // The previously selected item is passed to clearSelection before selectedItem is
                // replaced, and then the whole list is redrawn.
                FilterAdapter.clearSelection(filterAdapter.selectedItem)
                filterAdapter.selectedItem = filterAdapter.currentList[i]
                filterAdapter.notifyDataSetChanged()
                filterAdapter.notifyDataSetChanged()
            }
        }
    }

    class DismissDialogClick(
        private val dialog: AlertDialog
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            dialog.dismiss()
        }
    }

    class WatchAdConfirmClick(
        private val dialog: AlertDialog,
        private val activity: EffectActivity,
        private val position: Int
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            dialog.dismiss()
            with(activity) {
                // Connectivity is checked again because it may have dropped while the dialog was
                // open. When offline, the rewarded ad is reloaded and a toast is shown.
                if (isNetworkAvailable()) {
                    // ResetFilterSelection receives the tapped position, so the filter that was
                    // tapped is the one unlocked and applied.
                    showRewardedAd(NoOpAction3, EffectRetryToast(this), ResetFilterSelection(this, position))
                } else {
                    loadRewardedAd()
                    Toast.makeText(this, "No Internet. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
