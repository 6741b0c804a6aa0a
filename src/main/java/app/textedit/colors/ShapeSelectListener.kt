/*
 * Handles taps in the shape list of TextEditorFragment by turning the tapped position into a path
 * on the fragment's drawView. Unlocked items are applied at once. Locked items open a "Watch Ad"
 * dialog when the device is online, and the WATCH button passes showRewardedAd three lambdas: an
 * empty one, a "try again" toast, and one that applies the shape, clears the item's locked flag
 * and selects it in the adapter. If the device is offline at the click, the button calls
 * loadRewardedAd and shows a toast instead. The position-to-shape table appears twice, and both
 * copies must map the same positions.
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

class ShapeSelectListener(private val fragment: TextEditorFragment) : ItemCallback {
    override fun onItemClick(position: Int) {
        // Used for the locked check and the unlocked branch; the ad lambda reads
        // fragment.shapeAdapter again when it runs.
        val adapter = fragment.shapeAdapter

        if (adapter.items[position].locked) {
            // This first connectivity check decides whether the dialog appears at all; an offline
            // tap on a locked item only gets a toast.
            if (fragment.requireContext().isNetworkAvailable()) {
                val dialogBinding = DialogCustomLayoutBinding.inflate(fragment.layoutInflater)
                val dialog =
                    AlertDialog.Builder(fragment.requireActivity()).setView(dialogBinding.rootView)
                        .create()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialogBinding.titleText.text = "Watch Ad"
                dialogBinding.messageText.text = "Watch ad to unlock shape."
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
                        // Rechecked on WATCH because the network may drop while the dialog is
                        // open; showRewardedAd still needs the DrawTextOnImgActivity cast, which
                        // throws for another host activity.
                        if (fragment.requireActivity().isNetworkAvailable()) {
                            (fragment.requireActivity() as DrawTextOnImgActivity).showRewardedAd(
                                {},
                                {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        "Please try again. \uD83D\uDE11",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                },
                                {
                                    // Uses the same mapping as the unlocked branch, so position 8
                                    // builds createPolygonPath(8). The drawView!! inside each
                                    // argument throws if drawView has become null by the time this
                                    // lambda runs.
                                    when (position) {
                                        0 -> fragment.drawView?.updatePaths(fragment.drawView!!.createCirclePath())
                                        1 -> fragment.drawView?.updatePaths(fragment.drawView!!.createRectPath())
                                        2 -> fragment.drawView?.updatePaths(fragment.drawView!!.createTrianglePath())
                                        3 -> fragment.drawView?.updatePaths(fragment.drawView!!.createPentagonPath())
                                        4 -> fragment.drawView?.updatePaths(fragment.drawView!!.createStarPath())
                                        5 -> fragment.drawView?.updatePaths(fragment.drawView!!.createHeartPath())
                                        6 -> fragment.drawView?.updatePaths(fragment.drawView!!.createRoundRectPath())
                                        7 -> fragment.drawView?.updatePaths(
                                            fragment.drawView!!.createPolygonPath(
                                                6
                                            )
                                        )

                                        8 -> fragment.drawView?.updatePaths(
                                            fragment.drawView!!.createPolygonPath(
                                                8
                                            )
                                        )

                                        9 -> fragment.drawView?.updatePaths(fragment.drawView!!.createGearPath())
                                    }
                                    // Clearing locked makes later taps on this item take the
                                    // unlocked branch and skip the ad; the flag lives on the
                                    // adapter item, so it lasts only as long as that item object.
                                    fragment.shapeAdapter.items[position].locked = false
                                    fragment.shapeAdapter.query = fragment.shapeAdapter.items[position].value
                                    fragment.shapeAdapter.notifyDataSetChanged()
                                    fragment.shapeAdapter.notifyDataSetChanged()
                                })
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
            // Positions 0 to 9 each map to one path builder, and 7 and 8 pass 6 and 8 to
            // createPolygonPath. Any other position changes no path but still sets the query
            // below, and a position outside items has already thrown at the locked check.
            when (position) {
                0 -> fragment.drawView?.updatePaths(fragment.drawView!!.createCirclePath())
                1 -> fragment.drawView?.updatePaths(fragment.drawView!!.createRectPath())
                2 -> fragment.drawView?.updatePaths(fragment.drawView!!.createTrianglePath())
                3 -> fragment.drawView?.updatePaths(fragment.drawView!!.createPentagonPath())
                4 -> fragment.drawView?.updatePaths(fragment.drawView!!.createStarPath())
                5 -> fragment.drawView?.updatePaths(fragment.drawView!!.createHeartPath())
                6 -> fragment.drawView?.updatePaths(fragment.drawView!!.createRoundRectPath())
                7 -> fragment.drawView?.updatePaths(fragment.drawView!!.createPolygonPath(6))
                8 -> fragment.drawView?.updatePaths(fragment.drawView!!.createPolygonPath(8))
                9 -> fragment.drawView?.updatePaths(fragment.drawView!!.createGearPath())
            }
            // query holds the selected item's value, so the adapter can mark it when the list is
            // refreshed.
            adapter.query = adapter.items[position].value
            adapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
        }
    }
}
