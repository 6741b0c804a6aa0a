/*
 * Builds the item-row binding from an inflated layout by locating its three id-bearing views, then
 * tracks only whether a rebind is pending, since the layout binds no variables or observables.
 * Construction maps the views, clears the root tag, registers the binding on the root and
 * invalidates it, and a later executeBindings clears the dirty flag.
 */
package ui.curvetext.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.text.curvetextonphoto.R;

public final class ItemListBindingImpl extends ItemListBinding {
  /**
   * Maps each view id to its slot in the array returned by mapBindings; slot 0 is left for the
   * root layout.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Any nonzero value means a rebind is pending, so the binding counts as dirty from creation
   * until executeBindings runs.
   */
  public long dirtyFlags = -1L;

  static {
    viewsWithIds.put(R.id.horizontalScrollView, 1);
    viewsWithIds.put(R.id.layoutItemContainer, 2);
    viewsWithIds.put(R.id.viewIndicator, 3);
  }

  public ItemListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: index 0 for the root plus the three ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private ItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (HorizontalScrollView) bindings[1], (LinearLayout) bindings[2], (View) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view so that it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are bound, so no field change ever calls for a rebind.
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing its value, because the layout declares nothing to
    // bind.
    return true;
  }
}
