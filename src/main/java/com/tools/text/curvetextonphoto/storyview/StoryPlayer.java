package com.tools.text.curvetextonphoto.storyview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.elvalia.croppylib.Croppy;
import com.elvalia.croppylib.main.CropRequest;
import com.google.android.gms.internal.ads.pr;
import com.image.picker.activity.ImagePickerActivity;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.AdsActivity;

import app.callback.CallbackDispatcher;
import app.callback.ResultHandler;
import app.gallery.ImagePickerConfig;
import app.handlers.ViewActionClickListener;
import app.pattern.ModeTouchListener;
import app.ui.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The effect stories (Drip, Spiral, Double Exposure, Mirror Effect), opened at the story the
 * "position" extra names. Each shows its picture and label for its time, then the next one; the
 * player closes after the last. Pressing the story pauses it. Try asks for storage, then a photo
 * (the picker answers with result code 103), crops it and opens the story's editor with "path".
 */
public class StoryPlayer extends AdsActivity {
    public static final int DEFAULT_VALUE = 0;
    /** The story the player opens at when the intent names none. */
    public static int defaultPosition = 0;
    /** The story shown. */
    public static int currentPosition;

    private static final int[] LABELS = {R.string.drip, R.string.spiral, R.string.double_exposure,
            R.string.mirror_effect};
    private static final int[] PICTURES = {R.drawable.story_drip, R.drawable.story_spiral,
            R.drawable.story_double_exposure, R.drawable.story_mirror_effect};

    /** The shown story's label in the app's language. */
    public String currentEffect;
    /** The English name of the effect being tried; picks the editor the crop result opens. */
    public String selectedEffect;
    public pr binding;

    public final ActivityResultLauncher<Intent> pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(7, this));
    public final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ResultHandler(7, this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = pr.inflate(getLayoutInflater());
        setContentView(binding.a);
        binding.b.setOnTouchListener(new ModeTouchListener(this, 1));
        binding.e.setOnClickListener(new ViewActionClickListener(10, this));
        showStory(getIntent().getIntExtra("position", defaultPosition));
    }

    private void showStory(int position) {
        if (position >= LABELS.length) {
            finish();
            return;
        }
        currentPosition = position;
        currentEffect = AppUtilsKt.getLocalizedString(LABELS[position], this);
        ((ImageView) binding.b).setImageResource(PICTURES[position]);
        ((TextView) binding.c).setText(currentEffect);
        ((StoryPlayerProgressView) binding.d).start(LABELS.length, position, () -> showStory(position + 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((StoryPlayerProgressView) binding.d).resumeProgress();
    }

    /** The story waits while another screen (the picker, the crop) is in front. */
    @Override
    protected void onPause() {
        StoryPlayerProgressView progressView = (StoryPlayerProgressView) binding.d;
        if (progressView.progressAnimator != null) {
            progressView.progressAnimator.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ((StoryPlayerProgressView) binding.d).stop();
        super.onDestroy();
    }

    /** Crops the picked photo; the crop result opens the editor. */
    public void handleResult(ResultCallback callback) {
        String picked = callback.data != null ? callback.data.getStringExtra("EXTRA_SELECTED_URI") : null;
        if (picked != null) {
            Croppy.start(callback.player, new CropRequest.Auto(Uri.parse(picked)), cropLauncher);
        }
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

    /** Runs once storage may be read: remembers the effect and opens the picker. */
    public static class EffectAction implements Function0<Unit> {
        public final StoryPlayer player;
        private final String effect;

        public EffectAction(StoryPlayer player, String effect) {
            this.player = player;
            this.effect = effect;
        }

        @Override
        public Unit invoke() {
            player.selectedEffect = effect;
            ImagePickerConfig config = new ImagePickerConfig();
            config.resultCode = 103;
            Intent intent = new Intent(player, ImagePickerActivity.class);
            intent.putExtra("ImagePickerConfig", config);
            player.pickerLauncher.launch(intent);
            return Unit.INSTANCE;
        }
    }

    public static final class DripAction extends EffectAction {
        public DripAction(StoryPlayer player) {
            super(player, "Drip");
        }
    }

    public static final class SpiralAction extends EffectAction {
        public SpiralAction(StoryPlayer player) {
            super(player, "Spiral");
        }
    }

    public static final class DoubleExposureAction extends EffectAction {
        public DoubleExposureAction(StoryPlayer player) {
            super(player, "Double Exposure");
        }
    }

    public static final class MirrorEffectAction extends EffectAction {
        public MirrorEffectAction(StoryPlayer player) {
            super(player, "Mirror Effect");
        }
    }
}
