/*
 * Holds typed references to a search bar: a text field, an image view used as a remove control,
 * and the linear layout that wraps them. Subclasses pass in the views already found.
 */
package ui.curvetext.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

  public final EditText searchField;
  public final AppCompatImageView removeButton;
  public final LinearLayout rootLayout;

  public SearchBarBinding(Object bindingComponent, View root, EditText searchField, AppCompatImageView removeButton, LinearLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.searchField = searchField;
    this.removeButton = removeButton;
    this.rootLayout = rootLayout;
  }
}
