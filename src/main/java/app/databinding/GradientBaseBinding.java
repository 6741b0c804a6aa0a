/*
 * Abstract data-binding base that holds a ConstraintLayout and two ImageViews (end and start
 * indicators) for subclasses to hand in through its constructor. It has no inflate method of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GradientBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final ConstraintLayout gradientColorLayout;

    public final ImageView endColorIndicator;

    public final ImageView startColorIndicator;

    static {
        NONE = 0;
    }

    public GradientBaseBinding(Object _bindingComponent, View _root, ConstraintLayout gradientColorLayout, ImageView endColorIndicator, ImageView startColorIndicator) {
        // Zero observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.gradientColorLayout = gradientColorLayout;
        this.endColorIndicator = endColorIndicator;
        this.startColorIndicator = startColorIndicator;
    }
}
