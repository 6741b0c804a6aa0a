package app.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BottomViewHideListener extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;

    public BottomViewHideListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
        this.behavior = hideBottomViewOnScrollBehavior;
    }

    /**
     * onAnimationEnd also runs after a cancel. The behavior keeps its current animator private, so
     * nothing is cleared here.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
    }
}
