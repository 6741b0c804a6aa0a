/*
 * Concrete binding for the font item. Its constructor maps the views of the inflated root into six
 * slots, passes four of them to the base class, and tags the root so the binding can be found from
 * that view. Rebinding state is one flag word: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero, each under the
 * object lock. No variable or observed field feeds any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.text.curvetextonphoto.R;

public final class FontItemBinding extends FontItemBaseBinding {

  /**
   * Values are indices into the bindings array, and slot 0 is the tagged root item. For example,
   * lockFontsIndicator maps to 5, so the constructor passes bindings[5] as the lock image.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fontsCl, 1);
    sViewsWithIds.put(R.id.selectedFontsIndicator, 2);
    sViewsWithIds.put(R.id.textViewFontName, 3);
    sViewsWithIds.put(R.id.textViewNew, 4);
    sViewsWithIds.put(R.id.lockFontsIndicator, 5);
  }
  /**
   * Starts at -1, all bits set, and invalidateAll in the constructor resets it to 1, so a fresh
   * binding reports pending work until executeBindings runs.
   */
  public long pendingFlags = -1L;

  public FontItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // The views are mapped once and then handed to the base binding.
  private FontItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ImageView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    final ConstraintLayout rootView = (ConstraintLayout) bindings[1];
    final ConstraintLayout item = (ConstraintLayout) bindings[0];
    item.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flags; no view property is set, so the item's content comes from the layout
    // or from code that uses the fields directly.
    synchronized (this) {
      pendingFlags = 0;
    }
  }
}
