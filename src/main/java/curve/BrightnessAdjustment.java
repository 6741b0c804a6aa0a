/*
 * Feeds a CurveSegment output into a BrightnessEffect's value field and its shader float at
 * valueLocation; effect starts null and must be assigned first.
 */
package curve;

import filter.BrightnessEffect;
import filter.Effect;

public final class BrightnessAdjustment extends Adjustment {

    public BrightnessEffect effect;

    public BrightnessAdjustment() {
    }

    @Override
    public Effect getEffect() {
        return effect;
    }

    @Override
    public void applyValue(int i, float progress) {
        float out = this.curves.get(i).evaluate(progress);
        this.effect.value = out;
        this.effect.setFloat(this.effect.valueLocation, out);
    }

    @Override
    public void syncAll() {
        for (CurveSegment curve : this.curves) {
            curve.reset();
        }
        // After reset this equals curve 0's baseValue.
        float out = this.curves.get(0).currentValue;
        this.effect.value = out;
        this.effect.setFloat(this.effect.valueLocation, out);
    }
}
