/*
 * Supplies an Animation listener whose start, end and repeat callbacks all do nothing.
 */
package app.ui

import android.view.animation.Animation

/**
 * Default animation listener with no-op callbacks.
 */
class QuietAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
