/*
 * Binds an AspectRatioItemViewState to the four views of the aspect-ratio item layout: the root
 * LinearLayout, the background RelativeLayout, an image view and the label text. setViewState and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings later reads and clears
 * those bits under a lock. If either bit is set, it reads text, colours, drawables and size from
 * the state and pushes them to the views. The constructor ends with invalidateAll so the first
 * pass binds everything.
 */
package com.elvalia.aspectratiorecyclerviewlib.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.aspectratiorecyclerviewlib.BR;
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioItemViewState;
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.binding.ViewGroupBindingAdapterKt;

import textbinding.TextBindingAdapter;

public class ItemAspectRatioBindingImpl extends ItemAspectRatioBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the view state changed and bit 2 means a full invalidation; executeBindings
     * tests the mask 3, so either bit rebinds every view.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final AppCompatImageView mboundView2;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int textColor;
        Drawable drawable;
        String str;
        int imageTint;
        Drawable backgroundDrawable;
        // The flags are read and reset under the same lock that setViewState and invalidateAll
        // take, so a change that arrives during binding sets a fresh bit and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AspectRatioItemViewState aspectRatioItemViewState = this.mViewState;
        // A null state still counts as dirty, and the else branch then supplies null drawables and
        // text and zero colours, which clears the views. For example, setViewState(null) makes the
        // flags 1; 1 & 3 is nonzero, so the old data is wiped instead of left on screen.
        if ((dirtyFlags & 3) != 0 && aspectRatioItemViewState != null) {
            textColor = aspectRatioItemViewState.getItemTextColor();
            drawable = aspectRatioItemViewState.getSocialMediaImageDrawable(getRoot().getContext());
            str = aspectRatioItemViewState.getItemText(getRoot().getContext());
            imageTint = aspectRatioItemViewState.getSocialMediaImageColorTint();
            backgroundDrawable = aspectRatioItemViewState.getItemBackground(getRoot().getContext());
        } else {
            textColor = 0;
            drawable = null;
            str = null;
            backgroundDrawable = null;
            imageTint = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.layoutBackground.setBackground(backgroundDrawable);
            // The state object itself is passed here to size the background layout, and it is null
            // when no state is set.
            ViewGroupBindingAdapterKt.setAspectSize(this.layoutBackground, aspectRatioItemViewState);
            this.mboundView2.setImageDrawable(drawable);
            TextBindingAdapter.setText(this.textViewAspectRatio, str);
            this.textViewAspectRatio.setTextColor(textColor);
            // The colour filter is applied only when the build SDK level is at least 8; with a
            // null state the tint passed is 0.
            if (ViewDataBinding.getBuildSdkInt() >= 8) {
                this.mboundView2.setColorFilter(imageTint);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Any nonzero value means a rebind is still owed, including the -1 set during
        // construction.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of OR-ing them, so a pending bit 1 is replaced;
            // bit 2 still passes the mask 3 check, so no update is skipped.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so field changes never cause a
        // rebind here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Only the viewState variable is accepted; an object of another type fails at the cast
        // with ClassCastException.
        if (BR.viewState == variableId) {
            setViewState((AspectRatioItemViewState) obj);
            return true;
        }
        return false;
    }

    @Override // com.elvalia.aspectratiorecyclerviewlib.databinding.ItemAspectRatioBinding
    public void setViewState(AspectRatioItemViewState aspectRatioItemViewState) {
        this.mViewState = aspectRatioItemViewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners are notified first and the rebind is scheduled after; the views themselves
        // change later, in executeBindings.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    public ItemAspectRatioBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the layout's four bound views into an array indexed 0 to 3, and the
        // private constructor unpacks it in that order.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemAspectRatioBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (RelativeLayout) boundViews[1], (AppCompatTextView) boundViews[3]);
        // Every bit is set until invalidateAll at the end narrows the flags to 2.
        this.mDirtyFlags = -1L;
        // The tags used to find the bound views are cleared once mapped; the root instead receives
        // the binding's own tag through setRootTag.
        this.layoutBackground.setTag(null);
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) boundViews[2];
        this.mboundView2 = appCompatImageView;
        appCompatImageView.setTag(null);
        this.textViewAspectRatio.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
