package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/** Sharpness, 0 = unchanged. */
public final class ScalarEffect extends Effect {
    public float value;
    public final int valueLocation = 1;
    private final GPUImageSharpenFilter filter;

    public ScalarEffect() {
        this(new GPUImageSharpenFilter(0f));
    }

    private ScalarEffect(GPUImageSharpenFilter filter) {
        super(filter);
        this.filter = filter;
    }

    @Override
    protected void applySetting(int location, float value) {
        filter.setSharpness(value);
    }
}
