// Compile-only stand-in for the rounded-corner layout that ui/imageutil/CornerOutlineProvider
// reads. No job reaches it.
package com.tools.text.curvetextonphoto.view;

import android.content.Context;
import android.widget.FrameLayout;

public class CornerLayout extends FrameLayout {
    public float cornerRadius;

    public CornerLayout(Context context) {
        super(context);
    }
}
