/*
 * Drives one vignette filter that starts centred at (0.5, 0.5) with a black colour, start 0.5 and
 * end 1.7; the public fields mirror these defaults and give each setting its location.
 */
package filter;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/** Vignette: centre point, start and end distances. */
public final class VignetteEffect extends Effect {
    public PointF center = new PointF(0.5f, 0.5f);
    public final int centerLocation = 1;
    public float start = 0.5f;
    public final int startLocation = 2;
    public float end = 1.7f;
    public final int endLocation = 3;
    private final GPUImageVignetteFilter filter;

    public VignetteEffect() {
        this(new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.5f, 1.7f));
    }

    private VignetteEffect(GPUImageVignetteFilter filter) {
        super(filter);
        this.filter = filter;
    }

    @Override
    protected void applySetting(int location, float value) {
        // Location 3 sets the end and any other location, including 2, sets the start.
        if (location == endLocation) {
            filter.setVignetteEnd(value);
        } else {
            filter.setVignetteStart(value);
        }
    }

    @Override
    protected void applyPoint(int location, PointF point) {
        // A point has one target, the centre, whatever location comes with it.
        filter.setVignetteCenter(point);
    }
}
