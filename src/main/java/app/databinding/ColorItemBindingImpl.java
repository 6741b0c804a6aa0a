/*
 * Concrete binding for color_holder_big that finds its four views by id in one pass over the
 * inflated tree and binds no values. A dirty-flag word is read and written under the instance
 * lock: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.text.curvetextonphoto.R;

public final class ColorItemBindingImpl extends ColorItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the layout
     * root, which the private constructor casts to ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCardFilter, 1);
        sViewsWithIds.put(R.id.whiteColorIndicator, 2);
        sViewsWithIds.put(R.id.colorHoldingImageView, 3);
        sViewsWithIds.put(R.id.colorSelectionIndicator, 4);
    }

    public long mDirtyFlags = -1L;

    public ColorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameter order; for example, slot 3
        // (colorHoldingImageView) becomes colorHolding.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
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

    /**
     * Only clears the flags, since the layout has no expressions to apply to its views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
