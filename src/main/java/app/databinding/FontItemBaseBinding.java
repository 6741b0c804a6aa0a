/*
 * Base binding for the fonts_holder item layout: it holds the lock and selected indicator images,
 * the font name text and the new-label text. It passes a local field count of zero to the data
 * binding base, so it observes no fields. Its inflate delegates to DataBindingUtil, which picks
 * the concrete binding class created for fonts_holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.text.curvetextonphoto.R;

public abstract class FontItemBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  public final ImageView lockFontsIndicator;
  public final ImageView selectedFontsIndicator;
  public final TextView fontNameText;
  public final TextView newText;
  /** newText under its layout id. */
  public final TextView textViewNew;

  public FontItemBaseBinding(Object _bindingComponent, View _root, ImageView lockFontsIndicator,
      ImageView selectedFontsIndicator, TextView fontNameText, TextView newText) {
    super(_bindingComponent, _root, 0);
    this.lockFontsIndicator = lockFontsIndicator;
    this.selectedFontsIndicator = selectedFontsIndicator;
    this.fontNameText = fontNameText;
    this.newText = newText;
    // Both fields refer to one TextView, so any change through either name affects the same view.
    this.textViewNew = newText;
  }

  /** Inflates fonts_holder. */
  public static FontItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.fonts_holder, parent, attachToParent);
  }
}
