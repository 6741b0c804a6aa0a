/*
 * Pushes curve output into the effect twice, as the value field and as a shader float at
 * valueLocation, from either one indexed curve or curve 0 after a full reset.
 */
package curve;

import filter.Effect;
import filter.SharpenEffect;

/**
 * Drives the single value of a SharpenEffect. effect must be assigned before use.
 */
public final class SharpenAdjustment extends Adjustment {

    public SharpenEffect effect;

    @Override
    public Effect getEffect() {
        return this.effect;
    }

    public SharpenAdjustment() {
    }

    @Override
    public void applyValue(int i, float progress) {
        // Any index writes the same single value.
        float val = this.curves.get(i).evaluate(progress);
        this.effect.value = val;
        this.effect.setFloat(this.effect.valueLocation, val);
    }

    @Override
    public void syncAll() {
        for (CurveSegment curve : this.curves) {
            curve.reset();
        }
        float val = this.curves.get(0).currentValue;
        this.effect.value = val;
        this.effect.setFloat(this.effect.valueLocation, val);
    }
}
