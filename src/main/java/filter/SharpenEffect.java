/*
 * Drives one sharpen filter starting at 0, which leaves the image unchanged.
 */
package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/** Sharpness, 0 = unchanged. */
public final class SharpenEffect extends Effect {
    public float value;
    public final int valueLocation = 1;
    private final GPUImageSharpenFilter filter;

    public SharpenEffect() {
        this(new GPUImageSharpenFilter(0f));
    }

    private SharpenEffect(GPUImageSharpenFilter filter) {
        super(filter);
        this.filter = filter;
    }

    @Override
    protected void applySetting(int location, float value) {
        // Every location sets sharpness, so valueLocation is never checked here and any number has
        // the same result.
        filter.setSharpness(value);
    }
}
