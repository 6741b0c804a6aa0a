/*
 * Defines the typed holder for the color_holder_big item layout. A concrete subclass hands in four
 * non-null views, and a static inflate lets the data binding library build that subclass. Callers
 * inflate, then read the view fields directly, and no observable fields are tracked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.text.curvetextonphoto.R;

public abstract class ColorItemBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final ImageView colorHolding;
    @NonNull
    public final ImageView colorSelectionIndicator;
    @NonNull
    public final CardView mCardFilter;
    @NonNull
    public final ImageView whiteColorIndicator;
    public ColorItemBinding(Object _bindingComponent, View _root
        , ImageView colorHolding
        , ImageView colorSelectionIndicator
        , CardView mCardFilter
        , ImageView whiteColorIndicator
        ) {
        // The 0 is the count of observable fields this binding listens to, so no field change can
        // mark it dirty.
        super(_bindingComponent, _root, 0);
        this.colorHolding = colorHolding;
        this.colorSelectionIndicator = colorSelectionIndicator;
        this.mCardFilter = mCardFilter;
        this.whiteColorIndicator = whiteColorIndicator;
    }

    /** Inflates color_holder_big without a parent. */
    @NonNull
    public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.color_holder_big, null, false);
    }
}
