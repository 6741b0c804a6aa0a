/*
 * Sends three CurveSegment outputs to an RgbEffect, indices 0, 1 and 2 to first, second and third,
 * each stored in a field and passed to setFloat at its location. effect starts null and must be
 * assigned first.
 */
package curve;

import filter.Effect;
import filter.RgbEffect;

public final class RgbAdjustment extends Adjustment {

    public RgbEffect effect;

    public RgbAdjustment() {
    }

    @Override
    public Effect getEffect() {
        return this.effect;
    }

    @Override
    public void applyValue(int i, float progress) {
        // Any index is evaluated, but only 0 through 2 reach the effect.
        float val = this.curves.get(i).evaluate(progress);
        if (i == 0) {
            this.effect.firstValue = val;
            this.effect.setFloat(this.effect.firstLocation, val);
        } else if (i == 1) {
            this.effect.secondValue = val;
            this.effect.setFloat(this.effect.secondLocation, val);
        } else if (i == 2) {
            this.effect.thirdValue = val;
            this.effect.setFloat(this.effect.thirdLocation, val);
        }
    }

    @Override
    public void syncAll() {
        // Each curve is reset; indices 0 to 2 push their base values, and channels without a curve
        // are left unchanged.
        for (int i = 0; i < this.curves.size(); i++) {
            this.curves.get(i).reset();
            float cur = this.curves.get(i).currentValue;
            if (i == 0) {
                this.effect.firstValue = cur;
                this.effect.setFloat(this.effect.firstLocation, cur);
            } else if (i == 1) {
                this.effect.secondValue = cur;
                this.effect.setFloat(this.effect.secondLocation, cur);
            } else if (i == 2) {
                this.effect.thirdValue = cur;
                this.effect.setFloat(this.effect.thirdLocation, cur);
            }
        }
    }
}
