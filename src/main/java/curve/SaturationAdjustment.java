/*
 * Feeds a CurveSegment output into a SaturationEffect's value field and its shader float at
 * valueLocation; effect starts null and must be assigned first.
 */
package curve;

import filter.Effect;
import filter.SaturationEffect;

public final class SaturationAdjustment extends Adjustment {

    public SaturationEffect effect;

    public SaturationAdjustment() {
    }

    @Override
    public Effect getEffect() {
        return this.effect;
    }

    @Override
    public void applyValue(int i, float progress) {
        float val = this.curves.get(i).evaluate(progress);
        this.effect.value = val;
        this.effect.setFloat(this.effect.valueLocation, val);
    }

    @Override
    public void syncAll() {
        for (CurveSegment curve : this.curves) {
            curve.reset();
        }
        // After reset this equals curve 0's baseValue; an empty curves list throws here.
        float val = this.curves.get(0).currentValue;
        this.effect.value = val;
        this.effect.setFloat(this.effect.valueLocation, val);
    }
}
