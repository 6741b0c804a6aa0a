/*
 * Bundles three unrelated actions behind one Runnable, chosen by mode: 0 gives a Provider to a
 * DeferredHolder and runs its pending handler, 1 prepares EraseActivity's static preview bitmap
 * (mask copy, padding, fit to screen) and then closes a progress dialog, and any other value
 * replaces a TextEditorFragment's color picker palette with a bitmap. Target and argument are
 * untyped and cast in each branch, so the caller must pair them with the matching mode or run()
 * throws ClassCastException.
 */
package app.inject;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.skydoves.colorpickerview.ColorPickerView;
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity;
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment;

import providers.Deferred;
import providers.Provider;
import imaging.BitmapUtils;

public final class RunnableTask implements Runnable {
    public final int mode;
    /**
     * Cast in run() by mode to DeferredHolder, EraseActivity or TextEditorFragment; argument
     * likewise becomes a Provider, ProgressDialog or Bitmap.
     */
    public final Object target;
    public final Object argument;

    public RunnableTask(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                DeferredHolder deferredHolder = (DeferredHolder) target;
                Provider provider = (Provider) argument;
                // Only a holder still marked UNINITIALIZED accepts a provider; a later call skips
                // this block and reaches the IllegalStateException.
                if (deferredHolder.provider == DeferredHolder.UNINITIALIZED) {
                    Deferred.DeferredHandler deferred = null;
                    // The pending handler is taken and cleared, and the provider stored, under the
                    // holder's lock; the handler is called only after the lock is released.
                    synchronized (deferredHolder) {
                        Deferred.DeferredHandler pending = deferredHolder.deferred;
                        deferredHolder.deferred = null;
                        deferredHolder.provider = provider;
                        deferred = pending;
                    }
                    deferred.handle(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 1:
                EraseActivity eraseActivity = (EraseActivity) target;
                ProgressDialog progressDialog = (ProgressDialog) argument;
                try {
                    if (EraseActivity.previewBitmap == null) {
                        eraseActivity.loadFailed = true;
                    } else {
                        Bitmap bitmap = EraseActivity.previewBitmap;
                        // The mask is a mutable copy of the unpadded preview, taken before the
                        // padded bitmap replaces the static field.
                        eraseActivity.maskBitmap = bitmap.copy(bitmap.getConfig(), true);
                        int margin = BitmapUtils.dpToPx(eraseActivity, 42.0f);
                        EraseActivity.imageWidth = EraseActivity.previewBitmap.getWidth();
                        EraseActivity.imageHeight = EraseActivity.previewBitmap.getHeight();
                        // Done crops the erased image back to this size: lastTouchY is its width,
                        // lastTouchX its height.
                        EraseActivity.lastTouchY = EraseActivity.imageWidth;
                        EraseActivity.lastTouchX = EraseActivity.imageHeight;
                        // The margin goes on both sides: with a margin of 84 px, a 500 x 300
                        // preview becomes a 668 x 468 transparent bitmap with the image drawn at
                        // (84, 84).
                        int padding = margin + margin;
                        int paddedWidth = padding + EraseActivity.previewBitmap.getWidth();
                        int paddedHeight = padding + EraseActivity.previewBitmap.getHeight();
                        Bitmap paddedBitmap = Bitmap.createBitmap(paddedWidth, paddedHeight, EraseActivity.previewBitmap.getConfig());
                        Canvas canvas = new Canvas(paddedBitmap);
                        canvas.drawColor(Color.TRANSPARENT);
                        canvas.drawBitmap(EraseActivity.previewBitmap, margin, margin, null);
                        EraseActivity.previewBitmap = paddedBitmap;
                        // scale down when larger than the bounds, scale up when smaller in both directions
                        if (EraseActivity.previewBitmap.getWidth() <= eraseActivity.screenWidth) {
                            int currentHeight = EraseActivity.previewBitmap.getHeight();
                            int maxHeight = eraseActivity.maxHeight;
                            if (currentHeight <= maxHeight) {
                                if (EraseActivity.previewBitmap.getWidth() < eraseActivity.screenWidth && EraseActivity.previewBitmap.getHeight() < maxHeight) {
                                    EraseActivity.previewBitmap = BitmapUtils.scaleToFit(EraseActivity.previewBitmap, eraseActivity.screenWidth, eraseActivity.maxHeight);
                                }
                            } else {
                                EraseActivity.previewBitmap = BitmapUtils.scaleToFit(EraseActivity.previewBitmap, eraseActivity.screenWidth, eraseActivity.maxHeight);
                            }
                        } else {
                            EraseActivity.previewBitmap = BitmapUtils.scaleToFit(EraseActivity.previewBitmap, eraseActivity.screenWidth, eraseActivity.maxHeight);
                        }
                    }
                    // The one-second sleep delays the dismissal; an interrupt is caught by the
                    // Exception handler and sets loadFailed.
                    Thread.sleep(1000);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    eraseActivity.loadFailed = true;
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    eraseActivity.loadFailed = true;
                    progressDialog.dismiss();
                }
                progressDialog.dismiss();
                return;
            default:
                TextEditorFragment textEditorFragment = (TextEditorFragment) target;
                Bitmap paletteBitmap = (Bitmap) argument;
                // colorPicker is read again and null-checked before each step; the old palette is
                // cleared before the bitmap is wrapped with the fragment's resources, and
                // invalidate redraws the picker.
                ColorPickerView pickerToClear = textEditorFragment.colorPicker;
                if (pickerToClear != null) {
                    pickerToClear.setPaletteDrawable(null);
                }
                ColorPickerView pickerToUpdate = textEditorFragment.colorPicker;
                if (pickerToUpdate != null) {
                    pickerToUpdate.setPaletteDrawable(new BitmapDrawable(textEditorFragment.getResources(), paletteBitmap));
                }
                ColorPickerView pickerToRedraw = textEditorFragment.colorPicker;
                if (pickerToRedraw != null) {
                    pickerToRedraw.invalidate();
                }
                return;
        }
    }
}
