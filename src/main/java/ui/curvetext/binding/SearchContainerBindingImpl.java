/*
 * Builds the search-area binding by mapping the inflated layout's two id-bearing views into a
 * three-slot array, then only tracks whether a rebind is pending. The constructor clears the root
 * tag, registers the binding on the root and invalidates it, so a rebind stays pending until
 * executeBindings sets the flag back to zero.
 */
package ui.curvetext.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtenor.library.ui.multisearchviewlib.MultiSearchContainerView;
import com.tools.text.curvetextonphoto.R;

public final class SearchContainerBindingImpl extends SearchContainerBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // The container id goes to slot 1 and the image id to slot 2, which is the reverse of the
    // superclass parameter order.
    viewsWithIds.put(R.id.searchViewContainer, 1);
    viewsWithIds.put(R.id.imageViewSearch, 2);
  }

  public SearchContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private SearchContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes searchImage and slot 1 becomes searchContainer, matching the id table above.
    super(bindingComponent, root, (AppCompatImageView) bindings[2], (MultiSearchContainerView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
      // Any nonzero value, including the starting -1, counts as pending.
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
    // Nothing observable is bound, so field changes never trigger a rebind.
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
