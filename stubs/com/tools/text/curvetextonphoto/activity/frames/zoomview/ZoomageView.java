// Compile-only stand-in for the zoomable image view that app/databinding/CurveEditorBinding holds.
// No job reaches it.
package com.tools.text.curvetextonphoto.activity.frames.zoomview;

import android.content.Context;
import android.widget.ImageView;

public class ZoomageView extends ImageView {
    public ZoomageView(Context context) {
        super(context);
    }
}
