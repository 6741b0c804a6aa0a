/*
 * Fills the start, cancel and repeat callbacks of Animator.AnimatorListener with final empty
 * bodies, so onAnimationEnd stays abstract.
 */
package app.listeners2

import android.animation.Animator

// Subclasses only implement onAnimationEnd.
abstract class NoOpAnimatorListener : Animator.AnimatorListener {
    final override fun onAnimationStart(animation: Animator) {}
    final override fun onAnimationCancel(animation: Animator) {}
    final override fun onAnimationRepeat(animation: Animator) {}
}
