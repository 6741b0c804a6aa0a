/*
 * Concrete data binding over GradientTextItemBinding. The public constructor has mapBindings fill
 * a four-slot array keyed by sViewsWithIds. The private constructor passes two image slots up,
 * clears the root's tag and marks the binding dirty. The remaining methods keep one flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.text.curvetextonphoto.R;

public final class TextBorderBinding extends GradientTextItemBinding {

    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.linearTextBorder, 1);
        sViewsWithIds.put(R.id.txtGradientColorText, 2);
        sViewsWithIds.put(R.id.txtGradientColorIndicator, 3);
    }

    public TextBorderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root and slots 1 to 3 hold the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TextBorderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (txtGradientColorIndicator) is passed before slot 2 (txtGradientColorText); slot
        // 1 is mapped but not passed on.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
