/*
 * Concrete data binding for one single_color list item. The public constructor has mapBindings
 * walk the inflated tree into a five-slot array keyed by sViewsWithIds, and the private
 * constructor casts those slots into typed fields. The dirty-flag methods form a small cycle:
 * construction marks the binding dirty and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports whether it is still set. No variables or observables are bound, so a
 * rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.tools.text.curvetextonphoto.R;

public final class ColorPickerItemBinding extends ColorPickerBaseBinding {

    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; the methods below read and write it under
     * synchronized(this).
     */
    public long mDirtyFlags;

    /** The card of slot 1 (mCardFilter). */
    public final CardView cardView;

    static {
        sViewsWithIds.put(R.id.mCardFilter, 1);
        sViewsWithIds.put(R.id.whiteColorIndicator, 2);
        sViewsWithIds.put(R.id.colorHoldingImageView, 3);
        sViewsWithIds.put(R.id.colorSelectionIndicator, 4);
    }

    public ColorPickerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 holds the root ConstraintLayout and slots 1 to 4 hold the ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ColorPickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 reach the base class, in colorHoldingImageView then
        // colorSelectionIndicator order; whiteColorIndicator is mapped but not kept.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[4]);
        this.cardView = (CardView) bindings[1];
        // Starts dirty before invalidateAll runs, so hasPendingBindings is true from the first
        // moment.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the root's own tag and then calling setRootTag lets DataBindingUtil later find
        // this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates single_color for a list item of {@code parent}, not attached. */
    public static ColorPickerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.single_color, parent, false);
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
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
