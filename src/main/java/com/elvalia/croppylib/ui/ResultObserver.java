package com.elvalia.croppylib.ui;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import adapter.ColorAdapter;

import com.elvalia.croppylib.util.bitmap.ResizedBitmap;
import com.tools.text.curvetextonphoto.activity.SpiralActivity;

import java.util.ArrayList;

// Shared observer: kind 0 hands a resized bitmap to the crop fragment,
// any other kind passes the received list to the spiral activity's adapter.
public final class ResultObserver implements Observer {
    /**
     * kind picks the branch in onChanged, and target must match it. Kind 0 needs an
     * ImageCropFragment with ResizedBitmap values; any other kind needs a SpiralActivity with
     * ArrayList values, or a cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ImageCropFragment.onResizedBitmap((ImageCropFragment) this.target, (ResizedBitmap) obj);
                return;
            default:
                SpiralActivity spiralActivity = (SpiralActivity) this.target;
                ArrayList arrayList = (ArrayList) obj;
                ImageView imageView = SpiralActivity.previousImageView;
                spiralActivity.getColorAdapter().setItems(arrayList);
                return;
        }
    }
}
