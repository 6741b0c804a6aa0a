/*
 * Sends up to two CurveSegment outputs to a HighlightShadowEffect: curve 0 to firstValue and
 * firstLocation, curve 1 to secondValue and secondLocation. effect starts null and must be
 * assigned first.
 */
package curve;

import filter.HighlightShadowEffect;
import filter.Effect;

public final class HighlightShadowAdjustment extends Adjustment {

    public HighlightShadowEffect effect;

    public HighlightShadowAdjustment() {
    }

    @Override
    public Effect getEffect() {
        return this.effect;
    }

    @Override
    public void applyValue(int i, float progress) {
        // The curve is evaluated for any index, but indices above 1 change only the curve's own
        // state.
        float val = this.curves.get(i).evaluate(progress);
        if (i == 0) {
            this.effect.firstValue = val;
            this.effect.setFloat(this.effect.firstLocation, val);
        } else if (i == 1) {
            this.effect.secondValue = val;
            this.effect.setFloat(this.effect.secondLocation, val);
        }
    }

    @Override
    public void syncAll() {
        // Resets each curve, and pushes base values for indices 0 and 1 only.
        for (int i = 0; i < this.curves.size(); i++) {
            this.curves.get(i).reset();
            float cur = this.curves.get(i).currentValue;
            if (i == 0) {
                this.effect.firstValue = cur;
                this.effect.setFloat(this.effect.firstLocation, cur);
            } else if (i == 1) {
                this.effect.secondValue = cur;
                this.effect.setFloat(this.effect.secondLocation, cur);
            }
        }
    }
}
