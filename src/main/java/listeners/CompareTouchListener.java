package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.tools.text.curvetextonphoto.activity.pattern.activity.AdjustActivity;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Touch listener of the adjust screen's image (kind 1): while the image is pressed the original is
 * shown, on release the applied adjustments come back.
 */
public final class CompareTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    public CompareTouchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        AdjustActivity activity = (AdjustActivity) owner;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activity.binding.ivMain.setFilter(new GPUImageFilter());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.binding.ivMain.setFilter(activity.getFilterGroup());
                return true;
            default:
                return true;
        }
    }
}
