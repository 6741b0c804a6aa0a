/*
 * Maps curve output onto a single hue value: applyValue uses the curve at index i, while syncAll
 * resets them all and sends curve 0's base value.
 */
package curve;

import filter.Effect;
import filter.HueEffect;

/**
 * Drives a HueEffect through setValue. effect must be assigned before use.
 */
public final class HueAdjustment extends Adjustment {

    public HueEffect effect;

    public HueAdjustment() {
    }

    @Override
    public Effect getEffect() {
        return this.effect;
    }

    @Override
    public void applyValue(int i, float progress) {
        // Every index drives the same hue value.
        float val = this.curves.get(i).evaluate(progress);
        this.effect.setValue(val);
    }

    @Override
    public void syncAll() {
        for (CurveSegment curve : this.curves) {
            curve.reset();
        }

        float val = this.curves.get(0).currentValue;
        this.effect.setValue(val);
    }
}
