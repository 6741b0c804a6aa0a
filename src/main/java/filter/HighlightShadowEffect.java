/*
 * Drives one highlight-and-shadow filter created with shadows 0 and highlights 1, so the image
 * starts unchanged; the public fields hold the values and the location numbers that select them.
 */
package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;

/** Highlights (first, 1 = unchanged) and shadows (second, 0 = unchanged). */
public final class HighlightShadowEffect extends Effect {
    public float firstValue = 1f;
    public final int firstLocation = 1;
    public float secondValue;
    public final int secondLocation = 2;
    private final GPUImageHighlightShadowFilter filter;

    public HighlightShadowEffect() {
        this(new GPUImageHighlightShadowFilter(0f, 1f));
    }

    private HighlightShadowEffect(GPUImageHighlightShadowFilter filter) {
        super(filter);
        this.filter = filter;
    }

    @Override
    protected void applySetting(int location, float value) {
        // Only location 2 means shadows; any other location, including 1 or an unknown number,
        // sets highlights.
        if (location == secondLocation) {
            filter.setShadows(value);
        } else {
            filter.setHighlights(value);
        }
    }
}
