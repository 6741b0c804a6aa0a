/*
 * When the save sheet is dismissed, logs under "curve_save" whether the drawing was "shape_wise"
 * or "free_hand", then queues a_2 built with DispatchingCallback(5, activity) on the GL surface.
 */
package app.actions

import android.os.Bundle
import app.callback.DispatchingCallback
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity
import org.wysaid.view.a_2
import ui.ads.CustomBottomSheet

class SaveAnalyticsCallback(
    private val activity: DrawTextOnImgActivity
) : CustomBottomSheet.Listener {
    override fun onDismissed() {
        // The choice depends on the shared HomeActivity.isShapeWise flag at the moment of
        // dismissal.
        if (HomeActivity.isShapeWise) {
            val params = Bundle()
            params.putString("curve_save", "shape_wise")
            activity.firebaseAnalytics.a(params)
        } else {
            val params = Bundle()
            params.putString("curve_save", "free_hand")
            activity.firebaseAnalytics.a(params)
        }

        // queueEvent runs the work on the GLSurfaceView's render thread instead of on the caller's
        // thread.
        activity.binding.glSurfaceView
            .queueEvent(
                a_2(
                    activity.binding.glSurfaceView,
                    DispatchingCallback(
                        5,
                        activity
                    )
                )
            )
    }
}
