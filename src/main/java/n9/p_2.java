package n9;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity;

import runnables.IndexedRunnable;

/**
 * The UI-thread image setter of {@link IndexedRunnable} under the name the PixLab caller uses;
 * kind 7 shows the bitmap as the PixLab photo.
 */
public final class p_2 extends IndexedRunnable {

    public p_2(Activity activity, int kind, Bitmap bitmap) {
        super(activity, kind, bitmap);
    }

    @Override
    public void run() {
        if (kind == 7) {
            if (bitmap != null) {
                ((ArtActivity) activity).binding.dripViewImage.setImageBitmap(bitmap);
            }
            return;
        }
        super.run();
    }
}
