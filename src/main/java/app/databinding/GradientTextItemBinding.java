/*
 * Data binding class for rv_gradient_text_layout that holds the swatch and selection ImageViews.
 * Instances come from DataBindingUtil.inflate, which returns the binding generated for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.text.curvetextonphoto.R;

/** Binding of rv_gradient_text_layout: a gradient swatch and its selection mark. */
public abstract class GradientTextItemBinding extends ViewDataBinding {
    public final ImageView selectionImage;

    public final ImageView gradientImage;

    public GradientTextItemBinding(Object _bindingComponent, View _root, ImageView selectionImage, ImageView gradientImage) {
        // The 0 is the count of observable local fields, so this binding tracks no observable
        // data.
        super(_bindingComponent, _root, 0);
        this.selectionImage = selectionImage;
        this.gradientImage = gradientImage;
    }

    public static GradientTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the row is added to parent at once; false only borrows parent's
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.rv_gradient_text_layout, parent, attachToParent);
    }
}
