package app.ui

import android.view.animation.Animation

/**
 * Silent animation listener with empty callbacks.
 * Used as a no-op listener for animation events.
 */
class SilentAnimationListener : Animation.AnimationListener {
    /**
     * Every callback is a no-op; pass this where a listener is required.
     */
    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) = Unit

    override fun onAnimationRepeat(animation: Animation) = Unit
}
