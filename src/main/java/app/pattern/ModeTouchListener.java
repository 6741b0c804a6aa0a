/*
 * One touch listener that serves two screens, chosen by the mode passed in. Mode 0 treats the
 * activity as a PatternActivity: it takes the pattern view out of edit mode and leaves the touch
 * unconsumed. Any other mode treats it as a StoryPlayer: it pauses the progress animator on press,
 * if it is running, and resumes progress on release. The mode must match the activity's real type,
 * because a mismatch fails at the cast.
 */
package app.pattern;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.pr;
import com.tools.text.curvetextonphoto.activity.AdsActivity;
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity;
import com.tools.text.curvetextonphoto.storyview.StoryPlayer;
import com.tools.text.curvetextonphoto.storyview.StoryPlayerProgressView;
import ui.imageutil.PatternView;

import kotlin.jvm.internal.Intrinsics;

public final class ModeTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch: 0 for the pattern screen, any other value for the story
     * player.
     */
    public final int mode;
    public final AdsActivity activity;

    public ModeTouchListener(AdsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean running = false;
        // Starts as consumed; only the pattern branch and actions other than press or release set
        // it to false.
        boolean handled = true;
        switch (this.mode) {
            case 0:
                PatternActivity patternActivity = (PatternActivity) this.activity;
                Intrinsics.checkNotNullParameter(patternActivity, "this$0");
                PatternView patternView = patternActivity.patternView;
                if (patternView != null) {
                    patternView.setInEdit(false);
                }
                // Returning false lets the touch go on to the pattern view's own handling after
                // edit mode is turned off.
                handled = false;
                break;
            default:
                // Pause the story progress while pressed, resume on release
                StoryPlayer storyPlayer = (StoryPlayer) this.activity;
                Intrinsics.checkNotNullParameter(storyPlayer, "this$0");
                // Any action other than ACTION_DOWN and ACTION_UP, such as a move, is left
                // unconsumed.
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        pr playerBinding = storyPlayer.binding;
                        if (playerBinding != null) {
                            ((StoryPlayerProgressView) playerBinding.d).resumeProgress();
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        handled = false;
                        break;
                    }
                } else {
                    pr playerBinding2 = storyPlayer.binding;
                    if (playerBinding2 != null) {
                        StoryPlayerProgressView storyPlayerProgressView = (StoryPlayerProgressView) playerBinding2.d;
                        ValueAnimator valueAnimator = storyPlayerProgressView.progressAnimator;
                        // The pause happens only when an animator exists and is running; otherwise
                        // the press is still reported as consumed.
                        if (valueAnimator != null && valueAnimator.isRunning()) {
                            running = true;
                        }
                        if (running) {
                            ValueAnimator valueAnimator2 = storyPlayerProgressView.progressAnimator;
                            Intrinsics.checkNotNull(valueAnimator2);
                            valueAnimator2.pause();
                            break;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
        }
        // True consumes the event and stops further touch handling for it; false lets it go on.
        return handled;
    }
}
