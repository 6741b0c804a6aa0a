package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;

/** Vibrance, 0 = unchanged. The constructor's mode has no effect on the drawing. */
public final class VibranceEffect extends Effect {
    public float value;
    public final int valueLocation = 1;
    public final int slider = valueLocation;
    public final int mode;
    private final GPUImageVibranceFilter filter;

    public VibranceEffect(int mode) {
        this(mode, new GPUImageVibranceFilter(0f));
    }

    private VibranceEffect(int mode, GPUImageVibranceFilter filter) {
        super(filter);
        this.mode = mode;
        this.filter = filter;
    }

    public void setValue(int location, float value) {
        this.value = value;
        setFloat(location, value);
    }

    @Override
    protected void applySetting(int location, float value) {
        filter.setVibrance(value);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Values set before GL was ready were kept in the field only.
        filter.setVibrance(value);
    }
}
