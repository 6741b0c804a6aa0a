package curve;

import filter.Effect;
import filter.ScalarEffect;

/**
 * Drives the single value of a ScalarEffect. effect must be assigned before use.
 */
public final class OffsetAdjustment extends Adjustment {

    public ScalarEffect effect;

    @Override
    public Effect getEffect() {
        return this.effect;
    }

    public OffsetAdjustment() {
    }

    @Override
    public void applyValue(int i, float progress) {
        float val = this.curves.get(i).evaluate(progress);
        this.effect.value = val;
        this.effect.setFloat(this.effect.valueLocation, val);
    }

    @Override
    public void syncAll() {
        // All curves are reset, but only curve 0 is pushed. An empty list throws.
        for (CurveSegment curve : this.curves) {
            curve.reset();
        }
        float val2 = this.curves.get(0).currentValue;
        this.effect.value = val2;
        this.effect.setFloat(this.effect.valueLocation, val2);
    }
}
