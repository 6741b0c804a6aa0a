/*
 * Base for adjustments that turn CurveSegment outputs into Effect parameters; curves and labels
 * start empty and selectedIndex starts at -1.
 */
package curve;

import filter.Effect;

import java.util.ArrayList;

public abstract class Adjustment {

    public ArrayList<CurveSegment> curves = new ArrayList<>();
    public ArrayList<String> labels = new ArrayList<>();
    public int selectedIndex = -1;

    public abstract Effect getEffect();
    public abstract void applyValue(int i, float progress);
    public abstract void syncAll();
}
