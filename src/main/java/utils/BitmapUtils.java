package utils;

import android.content.Context;
import android.graphics.Bitmap;

/** The erase screen's name for imaging.BitmapUtils. */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return imaging.BitmapUtils.dpToPx(context, dp);
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        return imaging.BitmapUtils.resize(bitmap, width, height);
    }
}
