package com.tools.text.curvetextonphoto.activity;

import android.content.Intent;

import com.image.picker.activity.ImagePickerActivity;

import app.gallery.ImagePickerConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once storage may be read: opens the picker for a palette image of the spiral screen. The
 * picker answers with result code 103, which SpiralActivity.onActivityResult turns into the
 * background.
 */
public final class PaletteImagePickAction implements Function0<Unit> {

    public final SpiralActivity activity;

    public PaletteImagePickAction(SpiralActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ImagePickerConfig config = new ImagePickerConfig();
        config.isFolderMode = true;
        config.requestCode = 105;
        config.resultCode = 103;
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("ImagePickerConfig", config);
        activity.startActivityForResult(intent, 105);
        return Unit.INSTANCE;
    }
}
