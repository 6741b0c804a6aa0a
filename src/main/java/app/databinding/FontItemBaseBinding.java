package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the four views each font row exposes and declares no observable local fields.
 */
public abstract class FontItemBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  public final ImageView lockFontsIndicator;
  public final ImageView selectedFontsIndicator;
  public final TextView fontNameText;
  public final TextView newText;

  public FontItemBaseBinding(Object _bindingComponent, View _root, ImageView lockFontsIndicator,
      ImageView selectedFontsIndicator, TextView fontNameText, TextView newText) {
    // The local field count of zero matches LOCAL_FIELD_COUNT, so no field listeners are
    // registered.
    super(_bindingComponent, _root, 0);
    this.lockFontsIndicator = lockFontsIndicator;
    this.selectedFontsIndicator = selectedFontsIndicator;
    this.fontNameText = fontNameText;
    this.newText = newText;
  }
}
