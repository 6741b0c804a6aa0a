/*
 * Binds CurveSegments to a VignetteEffect or a ContrastEffect, chosen once by mode. The
 * constructor stores the curves and labels and, for the vignette, seeds center, start and end.
 * applyValue then sends one evaluated curve to its parameter, and syncAll resets the curves and
 * sends their base values.
 */
package curve;

import android.content.Context;
import android.graphics.PointF;

import com.tools.text.curvetextonphoto.R;

import filter.ContrastEffect;
import filter.Effect;
import filter.SetPointRunnable;
import filter.VignetteEffect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Mode 1 drives a VignetteEffect from curves 0 (start) and 1 (end). Any other mode drives a
 * ContrastEffect.
 */
public final class ContrastVignetteAdjustment extends Adjustment {
    /**
     * Created once and never replaced; the casts in the methods below rely on mode staying the
     * same.
     */
    public final Effect effect;
    public final int mode;

    public ContrastVignetteAdjustment(ArrayList<CurveSegment> curves, Context context, int mode) {
        super();
        this.mode = mode;
        // Only mode 1 chooses the vignette; 0, 2 or -1 all get a ContrastEffect.
        this.effect = mode != 1 ? new ContrastEffect() : new VignetteEffect();
        if (mode == 1) {
            // title lookup; the result is not used
            context.getString(R.string.vignette);

            this.labels = new ArrayList<>(Arrays.asList(new String[]{context.getString(R.string.start_position), context.getString(R.string.end_position)}));
            // The caller's list is stored by reference, so curves 0 and 1 must exist before the
            // evaluate calls below.
            this.curves = curves;
            VignetteEffect vignette = (VignetteEffect) this.effect;
            PointF center = new PointF(0.5f, 0.5f);
            vignette.center = center;
            int location = vignette.centerLocation;
            // The center point is handed to runOnDraw in a SetPointRunnable with centerLocation,
            // unlike start and end, which go straight through setFloat.
            vignette.runOnDraw(new SetPointRunnable(vignette, center, location));
            // midTime is always 0, so this evaluates at 0; when 0 lies more than 0.08 inside both
            // ends, the result is the curve's midValue, and evaluate also updates the curve's
            // currentValue.
            float start = curves.get(0).evaluate(curves.get(0).midTime);
            vignette.start = start;
            vignette.setFloat(vignette.startLocation, start);
            float end = curves.get(1).evaluate(curves.get(1).midTime);
            vignette.end = end;
            vignette.setFloat(vignette.endLocation, end);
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
            return (VignetteEffect) this.effect;
        }
        return (ContrastEffect) this.effect;
    }

    @Override
    public void applyValue(int i, float progress) {
        // Any mode other than 1 maps to case 0, matching the constructor's choice of
        // ContrastEffect.
        switch (mode == 1 ? 1 : 0) {
            case 0 -> {
                ContrastEffect contrastEffect = (ContrastEffect) this.effect;
                float value = this.curves.get(i).evaluate(progress);
                contrastEffect.contrast = value;
                contrastEffect.setFloat(contrastEffect.contrastLocation, value);
                return;
            }
            default -> {
                // The curve is evaluated, updating its currentValue, even when i is neither 0 nor
                // 1 and nothing reaches the effect.
                float value = this.curves.get(i).evaluate(progress);
                if (i == 0) {
                    VignetteEffect vignette = (VignetteEffect) this.effect;
                    vignette.start = value;
                    vignette.setFloat(vignette.startLocation, value);
                } else if (i == 1) {
                    VignetteEffect vignette = (VignetteEffect) this.effect;
                    vignette.end = value;
                    vignette.setFloat(vignette.endLocation, value);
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
                // Every curve is reset, but only curve 0's base value reaches the contrast
                // parameter.
                float value = this.curves.get(0).currentValue;
                contrastEffect.contrast = value;
                contrastEffect.setFloat(contrastEffect.contrastLocation, value);
                return;
            }
            default -> {
                // Each curve is reset and pushed in one pass; index 0 fills start, index 1 fills
                // end, and any further curves are only reset.
                for (int i = 0; i < this.curves.size(); i++) {
                    CurveSegment curve = this.curves.get(i);
                    curve.reset();
                    float value = this.curves.get(i).currentValue;
                    if (i == 0) {
                        VignetteEffect vignette = (VignetteEffect) this.effect;
                        vignette.start = value;
                        vignette.setFloat(vignette.startLocation, value);
                    } else if (i == 1) {
                        VignetteEffect vignette = (VignetteEffect) this.effect;
                        vignette.end = value;
                        vignette.setFloat(vignette.endLocation, value);
                    }
                }
                return;
            }
        }
    }
}
