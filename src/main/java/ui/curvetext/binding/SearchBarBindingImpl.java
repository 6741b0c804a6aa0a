/*
 * Concrete search-bar binding that takes its views directly from the caller instead of finding
 * them in the root, and binds no variables. Its dirty flag starts at zero, so hasPendingBindings
 * reports false until invalidateAll sets the flag to one and requests a rebind.
 */
package ui.curvetext.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.tools.text.curvetextonphoto.R;

public final class SearchBarBindingImpl extends SearchBarBinding {
  /**
   * Maps the two view ids to binding slots 1 and 2; no code in this class reads the table.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    viewsWithIds.put(R.id.editTextSearch, 1);
    viewsWithIds.put(R.id.imageViewRemove, 2);
  }

  public SearchBarBindingImpl(Object bindingComponent, View root, EditText searchField, AppCompatImageView removeButton, LinearLayout rootLayout) {
    super(bindingComponent, root, searchField, removeButton, rootLayout);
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
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and ignores its value.
    return true;
  }
}
