// Stand-in for the wysaid CGE native library (org.wysaid.nativePort.CGENativeLibrary): no native
// filtering; a filtered image is a copy of the input.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public final class CGENativeLibrary {
    private CGENativeLibrary() {
    }

    /** Applies the filter rule at the given intensity: returns a copy of bmp (null for null). */
    public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        if (bmp == null) {
            return null;
        }
        Bitmap.Config c = bmp.getConfig() != null ? bmp.getConfig() : Bitmap.Config.ARGB_8888;
        return bmp.copy(c, true);
    }
}
