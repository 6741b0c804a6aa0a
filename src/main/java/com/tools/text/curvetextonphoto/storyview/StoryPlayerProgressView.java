package com.tools.text.curvetextonphoto.storyview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Compile-only: the progress bar of the story player, named by the story case of
 * app.pattern.ModeTouchListener; nothing starts the story player, so no job reaches it.
 */
public class StoryPlayerProgressView extends View {

    /** The running progress animation, if any. */
    public ValueAnimator progressAnimator;

    public StoryPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Continues a paused progress animation. */
    public void resumeProgress() {
        if (progressAnimator != null && progressAnimator.isPaused()) {
            progressAnimator.resume();
        }
    }
}
