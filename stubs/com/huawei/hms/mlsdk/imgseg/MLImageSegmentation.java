// Stand-in for Huawei ML Kit (MLImageSegmentation): a segmentation result, the input image
// (original) and the person cut out of it (foreground).
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public class MLImageSegmentation {
    public final Bitmap original;
    public final Bitmap foreground;

    public MLImageSegmentation(Bitmap original, Bitmap foreground) {
        this.original = original;
        this.foreground = foreground;
    }

    public Bitmap getOriginal() {
        return original;
    }

    public Bitmap getForeground() {
        return foreground;
    }
}
