/*
 * Concrete hashtag binding that stores the root view next to the base fields and runs the
 * dirty-flag cycle. invalidateAll sets the flag to 1 and requests a rebind, executeBindings resets
 * it to 0, and hasPendingBindings is true while it is nonzero. Views come in through the
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.text.curvetextonphoto.R;

public final class HashTagBinding extends HashTagBaseBinding {

    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays at the Java default of zero until invalidateAll runs, so a new instance reports no
     * pending bindings.
     */
    public long mDirtyFlags;

    /** The layout's root view. */
    public final View rootLayout;

    static {
        sViewsWithIds.put(R.id.mTVHashTag, 1);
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Set under the lock before requestRebind, so the pending state is already visible when
        // the rebind is requested.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public HashTagBinding(Object bindingComponent, View root, ConstraintLayout mLLHashTagBottomDialog, TextView mTVHashTag) {
        super(bindingComponent, root, mLLHashTagBottomDialog, mTVHashTag);
        this.rootLayout = root;
    }
}
