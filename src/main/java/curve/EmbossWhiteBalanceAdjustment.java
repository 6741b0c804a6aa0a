/*
 * Binds CurveSegments to an EmbossEffect or, for mode 1, a WhiteBalanceEffect with temperature and
 * tint. The constructor sets labels and stores the caller's curve list; applyValue sends one
 * evaluated curve to its parameter, and syncAll resets the curves and sends their base values.
 * Mode is fixed, so the casts below stay valid.
 */
package curve;

import android.content.Context;

import com.tools.text.curvetextonphoto.R;

import filter.EmbossEffect;
import filter.Effect;
import filter.WhiteBalanceEffect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class EmbossWhiteBalanceAdjustment extends Adjustment {
    public final Effect effect;
    public final int mode;

    public EmbossWhiteBalanceAdjustment(ArrayList<CurveSegment> curves, Context context, int mode) {
        super();
        this.mode = mode;
        // Only mode 1 yields the white balance effect; every other value gets emboss.
        this.effect = mode != 1 ? new EmbossEffect() : new WhiteBalanceEffect();
        if (mode != 1) {
            // title lookup; the result is not used
            context.getString(R.string.emboss);

            this.labels = new ArrayList<>(Collections.singletonList(context.getString(R.string.emboss)));

            this.curves = curves;
            return;
        }
        // title lookup; the result is not used
        context.getString(R.string.wb);
        this.labels = new ArrayList<>(Arrays.asList(new String[]{context.getString(R.string.temperature), context.getString(R.string.tint)}));
        this.curves = curves;
    }

    @Override
    public Effect getEffect() {
        // As in the constructor, mode 1 has its own effect and every other mode the first one.
        if (this.mode == 1) {
            return (WhiteBalanceEffect) this.effect;
        }
        return (EmbossEffect) this.effect;
    }

    @Override
    public void applyValue(int i, float progress) {
        switch (this.mode == 1 ? 1 : 0) {
            // Any curve index drives the one intensity parameter through setIntensity.
            case 0 -> ((EmbossEffect) this.effect).setIntensity(this.curves.get(i).evaluate(progress));
            default -> {
                // Evaluating updates the curve's currentValue even for an index above 1, which
                // then writes nothing.
                float value = this.curves.get(i).evaluate(progress);
                if (i == 0) {
                    ((WhiteBalanceEffect) this.effect).setTemperature(value);
                    return;
                } else if (i != 1) {
                    return;
                } else {
                    WhiteBalanceEffect whiteBalance = (WhiteBalanceEffect) this.effect;
                    whiteBalance.tint = value;
                    // The tint field keeps the raw curve value while the shader gets it divided by
                    // 100: 50 is stored as 50 and sent as 0.5.
                    whiteBalance.setFloat(whiteBalance.tintLocation, (float) (value / 100.0));
                    return;
                }
            }
        }
    }

    @Override
    public void syncAll() {
        switch (this.mode == 1 ? 1 : 0) {
            case 0 -> {
                // Every curve is reset, but only curve 0's base value then reaches intensity.
                for (CurveSegment curve : this.curves) {
                    curve.reset();
                }
                ((EmbossEffect) this.effect).setIntensity(this.curves.get(0).currentValue);
                return;
            }
            default -> {
                // One pass resets and pushes each curve: index 0 to temperature, index 1 to tint
                // with the same division by 100, and later indices are only reset.
                for (int i = 0; i < this.curves.size(); i++) {
                    CurveSegment curve = this.curves.get(i);
                    curve.reset();
                    float value = this.curves.get(i).currentValue;
                    if (i == 0) {
                        ((WhiteBalanceEffect) this.effect).setTemperature(value);
                    } else if (i == 1) {
                        WhiteBalanceEffect whiteBalance = (WhiteBalanceEffect) this.effect;
                        whiteBalance.tint = value;
                        whiteBalance.setFloat(whiteBalance.tintLocation, (float) (value / 100.0));
                    }
                }
                return;
            }
        }
    }
}
