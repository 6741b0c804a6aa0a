// Compile-only stand-in for the crop library's decoded-bitmap holder: no job reaches it. Named by
// first-commit dispatcher cases only.
package com.elvalia.croppylib.util.bitmap;

import android.graphics.Bitmap;

public class ResizedBitmap {
    public final Bitmap bitmap;

    public ResizedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
