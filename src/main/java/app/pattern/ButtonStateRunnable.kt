package app.pattern

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows an undo/redo button as enabled (opaque) or disabled (faded). */
class ButtonStateRunnable(
    private val button: View,
    @DrawableRes private val icon: Int,
    private val enabled: Boolean
) : Runnable {
    override fun run() {
        (button as? ImageView)?.setImageResource(icon)
        button.isEnabled = enabled
        button.alpha = if (enabled) 1f else 0.4f
    }
}
