/*
 * Concrete binding for a tools item that finds its three views by id in one pass and binds no
 * values. invalidateAll sets the dirty flag under the instance lock, hasPendingBindings reports it
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.text.curvetextonphoto.R;

public final class ToolsItemBindingImpl extends ToolsItemBinding {

    /**
     * Slots for mapBindings: toolsBackgroundBorder 1, imageViewTools 2, textViewTools 3. Slot 0 is
     * the root, which the constructor casts to ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolsBackgroundBorder, 1);
        sViewsWithIds.put(R.id.imageViewTools, 2);
        sViewsWithIds.put(R.id.textViewTools, 3);
    }

    /**
     * Starts at -1, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ToolsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ToolsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes imageTool, 3 textTool and 1 background, matching the superclass parameter
        // order rather than slot order.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
