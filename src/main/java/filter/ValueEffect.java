package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

/** Hue rotation in degrees, 0 = unchanged. */
public final class ValueEffect extends Effect {
    public float value;
    private final GPUImageHueFilter filter;

    public ValueEffect() {
        this(new GPUImageHueFilter(0f));
    }

    private ValueEffect(GPUImageHueFilter filter) {
        super(filter);
        this.filter = filter;
    }

    public void setValue(float value) {
        this.value = value;
        filter.setHue(value);
    }

    @Override
    protected void applySetting(int location, float value) {
        setValue(value);
    }
}
