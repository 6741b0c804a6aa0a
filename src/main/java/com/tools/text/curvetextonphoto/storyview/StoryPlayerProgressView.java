package com.tools.text.curvetextonphoto.storyview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The bars over a story: one per story, the shown ones full, the running one filling up over the
 * story's time. When that time ends, the listener given to start() runs.
 */
public class StoryPlayerProgressView extends View {

    /** How long one story shows. */
    public static final long STORY_DURATION = 5000L;

    /** The running progress animation, if any. */
    public ValueAnimator progressAnimator;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 1;
    private int index;
    private float fraction;

    public StoryPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.GRAY);
        fillPaint.setColor(Color.WHITE);
    }

    /** Runs the time of story index out of count; onEnd runs once that time is over. */
    public void start(int count, int index, Runnable onEnd) {
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
        this.count = count;
        this.index = index;
        fraction = 0f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(STORY_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }
        });
        progressAnimator = animator;
        animator.start();
    }

    /** Continues a paused progress animation. */
    public void resumeProgress() {
        if (progressAnimator != null && progressAnimator.isPaused()) {
            progressAnimator.resume();
        }
    }

    /** Stops the progress for good; no listener runs. */
    public void stop() {
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = 8f;
        float width = (getWidth() - gap * (count - 1)) / count;
        for (int i = 0; i < count; i++) {
            float left = i * (width + gap);
            canvas.drawRect(left, 0, left + width, getHeight(), trackPaint);
            float done = i < index ? 1f : (i == index ? fraction : 0f);
            canvas.drawRect(left, 0, left + width * done, getHeight(), fillPaint);
        }
    }
}
