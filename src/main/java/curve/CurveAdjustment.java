package curve;

import android.content.Context;
import android.graphics.PointF;

import com.tools.text.curvetextonphoto.R;

import filter.ContrastEffect;
import filter.Effect;
import filter.SetPointRunnable;
import filter.ToneCurveEffect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Mode 1 drives a ToneCurveEffect from curves 0 (start) and 1 (end). Any other mode drives a
 * ContrastEffect.
 */
public final class CurveAdjustment extends Adjustment {
    public final Effect effect;
    public final int mode;

    public CurveAdjustment(ArrayList<CurveSegment> curves, Context context, int mode) {
        super();
        this.mode = mode;
        this.effect = mode != 1 ? new ContrastEffect() : new ToneCurveEffect();
        if (mode == 1) {
            // title lookup; the result is not used
            context.getString(R.string.vignette);

            // Mode 1 needs at least two curves, because indices 0 and 1 are read below.
            this.labels = new ArrayList<>(Arrays.asList(new String[]{context.getString(R.string.start_position), context.getString(R.string.end_position)}));
            this.curves = curves;
            ToneCurveEffect tce = (ToneCurveEffect) this.effect;
            PointF pointF = new PointF(0.5f, 0.5f);
            tce.center = pointF;
            int pointer = tce.centerLocation;
            // The center is set on the Java field at once and queued through runOnDraw for the
            // effect's location.
            tce.runOnDraw(new SetPointRunnable(tce, pointF, pointer));
            ToneCurveEffect toneCurveEffect = (ToneCurveEffect) this.effect;
            // The initial start and end come from evaluating each curve at midTime. This also
            // stores the result as that curve's currentValue and lastInput.
            float currentValue = curves.get(0).evaluate(curves.get(0).midTime);
            toneCurveEffect.start = currentValue;
            toneCurveEffect.setFloat(toneCurveEffect.startLocation, currentValue);
            ToneCurveEffect toneCurveEffect2 = (ToneCurveEffect) this.effect;
            float currentValue2 = curves.get(1).evaluate(curves.get(1).midTime);
            toneCurveEffect2.end = currentValue2;
            toneCurveEffect2.setFloat(toneCurveEffect2.endLocation, currentValue2);
            return;
        }
        // title lookup; the result is not used
        context.getResources().getString(R.string.contrast);

        this.labels = new ArrayList<>(Collections.singletonList(context.getResources().getString(R.string.contrast)));
        this.curves = curves;
    }

    @Override
    public Effect getEffect() {
        // As in the constructor, mode 1 has its own effect and every other mode the first one.
        if (this.mode == 1) {
            return (ToneCurveEffect) this.effect;
        }
        return (ContrastEffect) this.effect;
    }

    @Override
    public void applyValue(int i, float progress) {
        switch (mode == 1 ? 1 : 0) {
            case 0 -> {
                ContrastEffect contrastEffect = (ContrastEffect) this.effect;
                // In mode 0, every curve index writes the same contrast value.
                float value = this.curves.get(i).evaluate(progress);
                contrastEffect.contrast = value;
                contrastEffect.setFloat(contrastEffect.contrastLocation, value);
                return;
            }
            default -> {
                float value = this.curves.get(i).evaluate(progress);
                if (i == 0) {
                    ToneCurveEffect tce = (ToneCurveEffect) this.effect;
                    tce.start = value;
                    tce.setFloat(tce.startLocation, value);
                } else if (i == 1) {
                    ToneCurveEffect tce2 = (ToneCurveEffect) this.effect;
                    tce2.end = value;
                    tce2.setFloat(tce2.endLocation, value);
                }
                return;
            }
        }
    }

    @Override
    public void syncAll() {
        switch (this.mode == 1 ? 1 : 0) {
            case 0 -> {
                for (CurveSegment curve : this.curves) {
                    curve.reset();
                }
                ContrastEffect contrastEffect = (ContrastEffect) this.effect;
                float i = this.curves.get(0).currentValue;
                contrastEffect.contrast = i;
                contrastEffect.setFloat(contrastEffect.contrastLocation, i);
                return;
            }
            default -> {
                for (int i2 = 0; i2 < this.curves.size(); i2++) {
                    CurveSegment curve = this.curves.get(i2);
                    curve.reset();
                    float f = this.curves.get(i2).currentValue;
                    if (i2 == 0) {
                        ToneCurveEffect tce = (ToneCurveEffect) this.effect;
                        tce.start = f;
                        tce.setFloat(tce.startLocation, f);
                    } else if (i2 == 1) {
                        ToneCurveEffect tce2 = (ToneCurveEffect) this.effect;
                        tce2.end = f;
                        tce2.setFloat(tce2.endLocation, f);
                    }
                }
                return;
            }
        }
    }
}
