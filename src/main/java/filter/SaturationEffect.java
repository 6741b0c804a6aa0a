/*
 * Drives one saturation filter starting at 1, which leaves colours unchanged; value and
 * valueLocation only mirror that default.
 */
package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Saturation, 1 = unchanged. */
public final class SaturationEffect extends Effect {
    public float value = 1f;
    public final int valueLocation = 1;
    private final GPUImageSaturationFilter filter;

    public SaturationEffect() {
        this(new GPUImageSaturationFilter(1f));
    }

    private SaturationEffect(GPUImageSaturationFilter filter) {
        super(filter);
        this.filter = filter;
    }

    @Override
    protected void applySetting(int location, float value) {
        // The location is ignored and every setting goes to saturation, so applySetting(5, 0f)
        // turns the image grey.
        filter.setSaturation(value);
    }
}
