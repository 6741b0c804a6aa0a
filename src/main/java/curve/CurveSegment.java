/*
 * Maps an input to a value piecewise-linearly from inValue through midValue at midTime to
 * outValue; reset restores baseValue.
 */
package curve;

public final class CurveSegment {
    public final float inValue;
    public final float outValue;

    public final float midValue;
    public float baseValue;
    public final float midTime;
    public float currentValue;
    public float resetTime;
    public final float startTime;
    public final float endTime;
    public float lastInput;

    public CurveSegment(float inVal, float midVal, float outVal, float startTime, float endTime) {
        this.inValue = inVal;
        this.outValue = outVal;
        this.midValue = midVal;
        this.baseValue = midVal;
        this.currentValue = midVal;
        // midTime is fixed at 0, so the segment bends at input 0 whatever startTime and endTime
        // are.
        this.midTime = 0.0F;
        this.resetTime = 0.0F;
        this.lastInput = 0;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final float evaluate(float input) {
        this.lastInput = input;
        float value;

        // Inputs within 0.08 of either end snap to that end's value. With start -1, end 1, in -1,
        // mid 0, out 1, input 0.5 lies above midTime 0, so ratio is 0.5 and the value 0.5.
        if (input <= startTime + 0.08) {
            value = this.inValue;
        } else if (input >= endTime - 0.08) {
            value = this.outValue;
        } else if (input <= midTime) {
            float ratio = (input - startTime) / (midTime - startTime);
            value = (this.midValue - this.inValue) * ratio + this.inValue;
        } else {
            float ratio = (input - midTime) / (endTime - midTime);
            value = (this.outValue - this.midValue) * ratio + this.midValue;
        }
        this.currentValue = value;
        return value;
    }

    public final void reset() {
        this.lastInput = this.resetTime;
        this.currentValue = this.baseValue;
    }
}
