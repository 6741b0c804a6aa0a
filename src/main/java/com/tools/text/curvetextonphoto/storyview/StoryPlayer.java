package com.tools.text.curvetextonphoto.storyview;

import android.content.Intent;

import com.google.android.gms.internal.ads.pr;
import com.tools.text.curvetextonphoto.activity.AdsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Compile-only: the story player that the default cases of app.callback.CallbackDispatcher,
 * app.callback.ResultHandler, app.handlers.ViewActionClickListener and
 * app.pattern.ModeTouchListener name; nothing starts it, so no job reaches it.
 */
public class StoryPlayer extends AdsActivity {
    public static int DEFAULT_VALUE;
    public static int defaultPosition;
    public static int currentPosition;

    public String currentEffect;
    public String selectedEffect;
    public pr binding;

    public void handleResult(ResultCallback callback) {
    }

    /** A picked image for the current effect. */
    public static final class ResultCallback {
        public final Intent data;
        public final StoryPlayer player;

        public ResultCallback(Intent data, StoryPlayer player) {
            this.data = data;
            this.player = player;
        }
    }

    /** Opens the effect after the storage permission is granted. */
    public static class EffectAction implements Function0<Unit> {
        public final StoryPlayer player;

        public EffectAction(StoryPlayer player) {
            this.player = player;
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    public static final class DripAction extends EffectAction {
        public DripAction(StoryPlayer player) {
            super(player);
        }
    }

    public static final class SpiralAction extends EffectAction {
        public SpiralAction(StoryPlayer player) {
            super(player);
        }
    }

    public static final class DoubleExposureAction extends EffectAction {
        public DoubleExposureAction(StoryPlayer player) {
            super(player);
        }
    }

    public static final class MirrorEffectAction extends EffectAction {
        public MirrorEffectAction(StoryPlayer player) {
            super(player);
        }
    }
}
