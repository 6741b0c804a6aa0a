package runnables;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tools.text.curvetextonphoto.activity.SpiralActivity;
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity;
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity;

/**
 * Shows a decoded bitmap on the UI thread; kind picks the screen and the view: 3 the drip
 * editor's background layer, 7 the PixLab photo, 8 the spiral screen's background. A null bitmap
 * (the file could not be decoded) leaves the view as it is.
 */
public class ShowBitmapRunnable implements Runnable {

    public final Activity activity;
    public final int kind;
    public final Bitmap bitmap;

    public ShowBitmapRunnable(Activity activity, int kind, Bitmap bitmap) {
        this.activity = activity;
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (bitmap == null) {
            return;
        }
        switch (kind) {
            case 3:
                ((DripEditorActivity) activity).binding.dripViewBackground.setImageBitmap(bitmap);
                break;
            case 7:
                ((ArtActivity) activity).binding.dripViewImage.setImageBitmap(bitmap);
                break;
            case 8:
                ((SpiralActivity) activity).binding.mIVBackground.setImageBitmap(bitmap);
                break;
            default:
                break;
        }
    }
}
