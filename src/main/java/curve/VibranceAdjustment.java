/*
 * Feeds a CurveSegment output into a VibranceEffect, always storing it in value but calling
 * setFloat only once the effect reports initialized.
 */
package curve;

import filter.Effect;
import filter.VibranceEffect;

public final class VibranceAdjustment extends Adjustment {

    public VibranceEffect effect;

    public VibranceAdjustment() {
    }

    @Override
    public Effect getEffect() {
        return effect;
    }

    @Override
    public void applyValue(int i, float progress) {
        float out = curves.get(i).evaluate(progress);
        effect.value = out;
        // Before initialization only the field changes, so the shader does not get this value
        // here.
        if (effect.initialized) {
            effect.setFloat(effect.valueLocation, out);
        }
    }

    @Override
    public void syncAll() {
        for (CurveSegment curve : curves)
            curve.reset();
        float val = curves.get(0).currentValue;
        effect.value = val;
        if (effect.initialized) {
            effect.setFloat(effect.valueLocation, val);
        }
    }
}
