/*
 * Routes clicks from several screens through one listener. The type code chosen at construction
 * picks a branch, and target is cast to the screen or dialog that branch expects.
 */
package app.actions

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import a5.Orientation
import a5.applyOrientation
import app.creation.ui.IntroFragment
import app.creation.ui.MainHomeFragment
import app.ui.setAppLanguage
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.IntroActivity
import com.tools.text.curvetextonphoto.activity.LanguageActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.AdjustActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.ProfilePreviewActivity
import com.tools.text.curvetextonphoto.view.AdjustFragment
import rating.RateUsDialog

/**
 * type and target must agree; a mismatched target throws ClassCastException on the first click.
 */
class ViewClickListener(
    private val type: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Types 0 to 7 each have a branch; any other value, including negatives, falls to the
        // AdjustFragment branch.
        when (type) {
            0 -> {
                val activity = target as LanguageActivity
                // If localeManager is null, these calls are skipped and needIntro yields null,
                // which is not true, so Home opens.
                MyApplication.localeManager?.setIsFirst(false)
                setAppLanguage(activity, activity.languageCode)
                if (MyApplication.localeManager?.needIntro() == true)
                    // finish() removes the language screen after the next screen is started, so
                    // back does not return to it.
                    activity.startActivity(android.content.Intent(activity, IntroActivity::class.java).addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)).also { activity.finish() }
                else
                    activity.startActivity(android.content.Intent(activity, HomeActivity::class.java).addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)).also { activity.finish() }
            }
            1 -> {
                val activity = target as DripEditorActivity
                activity.resetRecyclers(activity.binding.recyclerViewBackground)
            }
            2 -> {
                val activity = target as FramesEditorActivity
                // view!! throws if the click arrives with a null view.
                activity.updateTabSelection(view!!, activity.binding.flipLay)
            }
            3 -> {
                val activity = target as PatternActivity
                activity.binding.recyclerView.applyOrientation(Orientation.HORIZONTAL)
            }
            4 -> {
                val activity = target as ProfilePreviewActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            5 -> {
                val fragment = target as IntroFragment
                val introActivity = fragment.requireActivity() as IntroActivity
                // Smooth-scrolls the intro pager to page index 2.
                introActivity.binding.viewPager.setCurrentItem(2, true)
            }
            6 -> {
                val fragment = target as MainHomeFragment
                // HomeActivity's static preview flags are updated before the start call, so they
                // are already set when the new screen is launched.
                HomeActivity.isPreviewPending = false
                HomeActivity.isPreviewOpened = true
                fragment.startActivity(Intent(fragment.requireActivity(), PreviewActivity::class.java))
            }
            7 -> {
                val dialog = target as RateUsDialog
                Toast.makeText(dialog.requireContext(), "Thank You.", Toast.LENGTH_SHORT).show()
                // dismissAllowingStateLoss closes the dialog even if its state was already saved,
                // where dismiss would throw.
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                val fragment = target as AdjustFragment
                // Logs the tap, then hands the fragment's currentFilter to the host
                // AdjustActivity; the cast fails under any other host.
                Log.i("CLICKED", "binding.ivDone")
                (fragment.requireActivity() as AdjustActivity).openAdjustment(fragment.currentFilter)
            }
        }
    }
}
