/*
 * Wraps a GPUImage brightness filter created at 0 and sends every setFloat to setBrightness,
 * whatever the location.
 */
package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;

/** Brightness, 0 = unchanged. */
public final class BrightnessEffect extends Effect {
    public float value;
    public final int valueLocation = 1;
    private final GPUImageBrightnessFilter filter;

    public BrightnessEffect() {
        this(new GPUImageBrightnessFilter(0f));
    }

    /**
     * The private constructor lets one filter instance reach both super, which adds it to the
     * group, and the field.
     */
    private BrightnessEffect(GPUImageBrightnessFilter filter) {
        super(filter);
        this.filter = filter;
    }

    @Override
    protected void applySetting(int location, float value) {
        filter.setBrightness(value);
    }
}
