/*
 * Drives one hue filter starting at 0 degrees; setValue keeps the public value field and the
 * filter in step.
 */
package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

/** Hue rotation in degrees, 0 = unchanged. */
public final class HueEffect extends Effect {
    public float value;
    private final GPUImageHueFilter filter;

    public HueEffect() {
        this(new GPUImageHueFilter(0f));
    }

    private HueEffect(GPUImageHueFilter filter) {
        super(filter);
        this.filter = filter;
    }

    public void setValue(float value) {
        this.value = value;
        filter.setHue(value);
    }

    @Override
    protected void applySetting(int location, float value) {
        // Any location sets the hue, as this filter has a single setting.
        setValue(value);
    }
}
