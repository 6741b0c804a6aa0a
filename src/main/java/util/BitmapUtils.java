package util;

import android.content.Context;
import android.graphics.Bitmap;

/** The erase import's name for imaging.BitmapUtils. */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return imaging.BitmapUtils.dpToPx(context, dp);
    }

    public static Bitmap scaleToFit(Bitmap bitmap, int maxWidth, int maxHeight) {
        return imaging.BitmapUtils.scaleToFit(bitmap, maxWidth, maxHeight);
    }
}
