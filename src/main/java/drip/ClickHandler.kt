/*
 * One click listener shared by several screens: kind picks the action, and target is cast to the
 * screen type that action needs. Any kind outside 0 to 5 is treated as the rate dialog. A target
 * that does not match its kind throws ClassCastException when clicked, not when the listener is
 * built.
 */
package drip

import android.content.Intent
import android.graphics.Color
import android.view.View
import app.ui.rateApp
import app.ui.requestStoragePermission
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.IntroActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import app.creation.ui.IntroFragment3
import app.creation.ui.MainHomeFragment
import rating.RateUsDialog
import ui.art.StoragePermissionListener

class ClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0 shows the drip style list, 1 goes back in frames, 2 tints the pattern color button
        // black, 3 requests storage permission for art, 4 advances the intro, 5 opens preview and
        // anything else rates.
        when (kind) {
            0 -> {
                (target as DripEditorActivity).showRecyclerView(target.binding.recyclerViewStyle)
            }

            1 -> {
                (target as FramesActivity).onBackPressedDispatcher.onBackPressed()
            }

            2 -> {
                (target as PatternActivity).binding.colorButton.setColorFilter(Color.BLACK)
            }

            3 -> {
                val activity = target as ArtActivity
                requestStoragePermission(activity, StoragePermissionListener(activity))
            }

            4 -> {
                val activity = (target as IntroFragment3).requireActivity() as IntroActivity
                // Moves the intro pager to page index 3 with a smooth scroll.
                activity.requireBinding().viewPager.setCurrentItem(3, true)
            }

            5 -> {
                // Both static home flags are cleared before PreviewActivity starts.
                HomeActivity.isFromEditor = false
                HomeActivity.isFromTemplates = false
                (target as MainHomeFragment).startActivity(
                    Intent(
                        target.requireActivity(),
                        PreviewActivity::class.java
                    )
                )
            }

            else -> {
                val frag = target as RateUsDialog
                rateApp(frag.requireActivity())
                // dismissAllowingStateLoss lets the dialog close even after the activity's state
                // has been saved.
                frag.dismissAllowingStateLoss()
            }
        }
    }
}
