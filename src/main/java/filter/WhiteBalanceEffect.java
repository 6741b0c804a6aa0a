/*
 * Drives one white-balance filter starting at 5000 K with tint 0; setTemperature keeps the public
 * temperature field in step with the filter.
 */
package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/** White balance: temperature in kelvin (5000 = unchanged) and tint (location value = tint / 100). */
public final class WhiteBalanceEffect extends Effect {
    public float temperature = 5000f;
    public float tint;
    public final int tintLocation = 2;
    private final GPUImageWhiteBalanceFilter filter;

    public WhiteBalanceEffect() {
        this(new GPUImageWhiteBalanceFilter(5000f, 0f));
    }

    private WhiteBalanceEffect(GPUImageWhiteBalanceFilter filter) {
        super(filter);
        this.filter = filter;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
        filter.setTemperature(temperature);
    }

    @Override
    protected void applySetting(int location, float value) {
        // Location 2 is tint, scaled by 100 before it reaches the filter, so 0.25 becomes 25;
        // every other location is temperature, passed on unchanged.
        if (location == tintLocation) {
            filter.setTint(value * 100f);
        } else {
            setTemperature(value);
        }
    }
}
