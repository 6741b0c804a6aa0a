/*
 * Handles taps on filter list items. A locked item opens a custom dialog that offers a rewarded ad
 * when the network is up, or shows a toast when it is not. An unlocked item is applied at once.
 * The ad goes through DrawTextOnImgActivity.showRewardedAd, which gets EmptyAction, a retry toast
 * and a FilterSelectAction for this position. Applying a filter writes the shared currentFilter
 * and rebuilds the image filter config with the saved blur scale.
 */
package app.textedit.colors

import android.app.AlertDialog
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.databinding.DialogCustomLayoutBinding
import app.tools.FilterAdapter
import app.ui.isNetworkAvailable
import app.ui.setClickAction
import callbacks2.ItemCallback
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class FilterClickListener(
    private val editorFragment: TextEditorFragment
) : ItemCallback {
    /**
     * position indexes filterAdapter.currentList directly, so it must be a valid index into the
     * list that is shown.
     */
    override fun onItemClick(position: Int) {
        // Locked filters have to be unlocked with a rewarded ad first
        if (editorFragment.filterAdapter.currentList[position].isLocked) {
            // The network is checked here before the dialog opens and again when WATCH is pressed,
            // because the connection can drop while the dialog is open.
            if (isNetworkAvailable(editorFragment.requireContext())) {
                val adBinding =
                    DialogCustomLayoutBinding.inflate(editorFragment.layoutInflater)
                val adDialog = AlertDialog.Builder(editorFragment.requireActivity())
                    .setView(adBinding.root).create()
                // With a transparent window background only the inflated layout is drawn, without
                // the default dialog background.
                adDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                adBinding.apply {
                    titleText.text = "Watch Ad"
                    messageText.text = "Watch ad to unlock filter."
                    logoImage.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            logoImage.resources,
                            R.drawable.ic_ad_dialog,
                            null
                        )
                    )
                    negativeButton.text = "CANCEL"
                    setClickAction(negativeButton) {
                        adDialog.dismiss()
                    }
                    positiveButton.text = "WATCH"
                    setClickAction(positiveButton) {
                        // The dialog closes first, then the host is cast to DrawTextOnImgActivity;
                        // any other host activity throws a ClassCastException here.
                        adDialog.dismiss()
                        (editorFragment.requireActivity() as DrawTextOnImgActivity).apply {
                            if (isNetworkAvailable(this)) {
                                showRewardedAd(
                                    EmptyAction,
                                    RetryToastDelegate(
                                        editorFragment
                                    ),
                                    FilterSelectAction(position, editorFragment)
                                )
                            } else {
                                // Offline at WATCH time: a rewarded ad load still starts and the
                                // user is told there is no connection. Nothing is unlocked.
                                loadRewardedAd()
                                Toast.makeText(
                                    editorFragment.requireContext(),
                                    "No Internet. 😑", Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                    }
                }
                adDialog.show()
            } else {
                // Offline at tap time: only a toast is shown, with no dialog.
                Toast.makeText(
                    editorFragment.requireActivity(),
                    "Please Check Internet", Toast.LENGTH_SHORT
                )
                    .show()
            }

        } else {
            editorFragment.apply {
                // Unlocked item: its name becomes the shared currentFilter, which
                // FilterIntensitySeekListener also reads when it reapplies the filter.
                TextEditorFragment.currentFilter = filterAdapter.currentList.get(position).name.toString()
                // The config is the filter name plus a blur lerp with the last intensity. For
                // example, name X and scale 0.5 give "X @blur lerp 0.5". Nothing is applied when
                // there is no image view.
                mainImageView?.setFilterWithConfig(
                    TextEditorFragment.currentFilter.toString() +
                            " @blur lerp " + TextEditorFragment.lastSavedScale
                )
                // The previous selection is cleared before the tapped item becomes selectedFilter,
                // and then the whole list is redrawn.
                FilterAdapter.clearSelection(filterAdapter.selectedFilter)
                filterAdapter.selectedFilter = filterAdapter.currentList[position]
                filterAdapter.notifyDataSetChanged()
                filterAdapter.notifyDataSetChanged()
            }
        }

    }

}
