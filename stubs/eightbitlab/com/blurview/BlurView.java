// Stand-in for BlurView (eightbitlab, JitPack only): a FrameLayout; ui/blur's controller draws the
// blurred backdrop into it. No job of the app shows one.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
