/*
 * Drives one RGB filter with each channel starting at factor 1, so the image is unchanged; the
 * location chooses which channel a setting scales.
 */
package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/** Red, green and blue factors, 1 = unchanged. */
public final class RgbEffect extends Effect {
    public float firstValue = 1f;
    public final int firstLocation = 1;
    public float secondValue = 1f;
    public final int secondLocation = 2;
    public float thirdValue = 1f;
    public final int thirdLocation = 3;
    private final GPUImageRGBFilter filter;

    public RgbEffect() {
        this(new GPUImageRGBFilter(1f, 1f, 1f));
    }

    private RgbEffect(GPUImageRGBFilter filter) {
        super(filter);
        this.filter = filter;
    }

    @Override
    protected void applySetting(int location, float value) {
        // Location 2 is green, 3 is blue and anything else is red, so location 1 or an unknown one
        // such as 7 sets red.
        if (location == secondLocation) {
            filter.setGreen(value);
        } else if (location == thirdLocation) {
            filter.setBlue(value);
        } else {
            filter.setRed(value);
        }
    }
}
