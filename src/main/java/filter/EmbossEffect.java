/*
 * Wraps a single emboss filter, created at intensity 0, so the shared applySetting hook can drive
 * it.
 */
package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;

/** Emboss, 0 = unchanged. */
public final class EmbossEffect extends Effect {
    private final GPUImageEmbossFilter filter;

    public EmbossEffect() {
        this(new GPUImageEmbossFilter(0f));
    }

    private EmbossEffect(GPUImageEmbossFilter filter) {
        super(filter);
        this.filter = filter;
    }

    public void setIntensity(float intensity) {
        filter.setIntensity(intensity);
    }

    @Override
    protected void applySetting(int location, float value) {
        setIntensity(value);
    }
}
