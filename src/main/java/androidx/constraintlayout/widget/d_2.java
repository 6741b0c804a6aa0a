package androidx.constraintlayout.widget;

/**
 * ConstraintSet under the short names the viewer uses: c = clone the layout's constraints,
 * k = set a view's dimension ratio, a = apply them back to the layout.
 */
public class d_2 extends ConstraintSet {
    public void c(ConstraintLayout layout) {
        clone(layout);
    }

    public void k(int viewId, String ratio) {
        setDimensionRatio(viewId, ratio);
    }

    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }
}
