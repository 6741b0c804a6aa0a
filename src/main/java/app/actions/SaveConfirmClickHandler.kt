/*
 * Confirm action for the save dialog: it closes the dialog, shows the progress view and sends a
 * bundle with curve_save set to effect_wise through firebaseAnalytics. It then queues a save task
 * on the GL surface view instead of saving on the calling thread.
 */
package app.actions

import com.tools.text.curvetextonphoto.activity.EffectActivity

class SaveConfirmClickHandler(private val dialog: android.app.AlertDialog, private val activity: EffectActivity) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        dialog.dismiss()
        activity.binding.mIVProgress.setVisibility(android.view.View.VISIBLE)
        val params = android.os.Bundle().apply { putString("curve_save", "effect_wise") }
        activity.firebaseAnalytics.a(params)
        val glView = activity.binding.glSurfaceView
        val saveTask = androidx.fragment.app.PhotoEditorCallback(9, activity)
        val event = org.wysaid.view.a_2(glView, saveTask)
        glView.queueEvent(event)
    }
}
