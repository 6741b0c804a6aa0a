/*
 * Concrete binding over GradientBaseBinding that adds a reference to the root view. It also runs
 * the usual dirty-flag cycle: invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. Its views arrive ready-made through the public
 * constructor instead of from mapBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.text.curvetextonphoto.R;

public final class GradientColorBinding extends GradientBaseBinding {

    // Maps view ids to their slot in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Nonzero while a rebind is pending. It starts at the Java default of zero, because the
     * constructor neither sets it nor calls invalidateAll.
     */
    public long mDirtyFlags;

    /** The layout's root view. */
    public final View rootLayout;

    static {
        sViewsWithIds.put(R.id.txtGradientColorText, 1);
        sViewsWithIds.put(R.id.txtGradientColorIndicator, 2);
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
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public GradientColorBinding(Object bindingComponent, View root, ConstraintLayout gradientColorLayout, ImageView endColorIndicator, ImageView startColorIndicator) {
        super(bindingComponent, root, gradientColorLayout, endColorIndicator, startColorIndicator);
        this.rootLayout = root;
    }
}
