package filter;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * One adjustment of the adjust screen, drawn by a GPUImage filter. The curve classes write a value
 * field and call setFloat(location, value); here a location is a key of the wrapped filter's
 * setting, and setFloat hands the value to that setting (GPUImage queues it for the GL thread).
 */
public abstract class Effect extends GPUImageFilterGroup {

    /** Set once GL has initialised the filter. */
    public boolean initialized;

    protected Effect(GPUImageFilter filter) {
        super();
        addFilter(filter);
    }

    /** Applies value to the setting the location stands for. */
    protected abstract void applySetting(int location, float value);

    /** Applies a point to the setting the location stands for; no setting takes one by default. */
    protected void applyPoint(int location, PointF point) {
    }

    @Override
    public void setFloat(int location, float value) {
        applySetting(location, value);
    }

    @Override
    public void setPoint(int location, PointF point) {
        applyPoint(location, point);
    }

    @Override
    public void runOnDraw(Runnable runnable) {
        super.runOnDraw(runnable);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        initialized = true;
    }
}
