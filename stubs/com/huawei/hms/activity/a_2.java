// Stand-in for an HMS SDK window helper: j(params) lets the window draw into the display cutout
// (LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES), as the preview screen asks on API 28 and above.
package com.huawei.hms.activity;

import android.view.WindowManager;

public final class a_2 {
    private a_2() {
    }

    public static void j(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 1;
    }
}
