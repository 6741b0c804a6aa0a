/*
 * Abstract data-binding base for the single_color layout. It holds the two image views that each
 * concrete binding of that layout passes up, and its static inflate lets DataBindingUtil choose
 * and build the concrete class for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.text.curvetextonphoto.R;

public abstract class ColorPickerBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final ImageView colorHoldingImageView;

    public final ImageView colorSelectionIndicator;

    static {
        NONE = 0;
    }

    public ColorPickerBaseBinding(Object _bindingComponent, View _root, ImageView colorHoldingImageView, ImageView colorSelectionIndicator) {
        // Zero observable local fields, so the base registers no field listeners.
        super(_bindingComponent, _root, 0);
        this.colorHoldingImageView = colorHoldingImageView;
        this.colorSelectionIndicator = colorSelectionIndicator;
    }

    /** Inflates single_color. */
    public static ColorPickerBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.single_color, parent, attachToParent);
    }
}
