/*
 * Wraps a GPUImage contrast filter created at 1 and sends every setFloat to setContrast, ignoring
 * the location.
 */
package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;

/** Contrast, 1 = unchanged. */
public final class ContrastEffect extends Effect {
    /**
     * Starts at 1 to match the filter; applySetting never updates this field, callers do.
     */
    public float contrast = 1f;
    public final int contrastLocation = 1;
    private final GPUImageContrastFilter filter;

    public ContrastEffect() {
        this(new GPUImageContrastFilter(1f));
    }

    private ContrastEffect(GPUImageContrastFilter filter) {
        super(filter);
        this.filter = filter;
    }

    @Override
    protected void applySetting(int location, float value) {
        filter.setContrast(value);
    }
}
