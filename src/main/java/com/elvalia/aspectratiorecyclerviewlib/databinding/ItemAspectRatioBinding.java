/*
 * Declares the binding for the aspect-ratio list item layout. It exposes the layout's background
 * RelativeLayout and label text view, and it holds the view-state variable. Every static bind and
 * inflate factory ends in a ViewDataBinding call against R.layout.item_aspect_ratio. Subclasses
 * supply setViewState and the view updates, so callers get an instance from a factory and then
 * hand it a view state.
 */
package com.elvalia.aspectratiorecyclerviewlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalia.aspectratiorecyclerviewlib.R;
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioItemViewState;

public abstract class ItemAspectRatioBinding extends ViewDataBinding {
    public final RelativeLayout layoutBackground;
    /**
     * Last state given to setViewState, which getViewState returns as is; it stays null until a
     * state is set.
     */
    protected AspectRatioItemViewState mViewState;
    public final AppCompatTextView textViewAspectRatio;

    /**
     * The subclass finds the two child views and passes them in, and they are kept as public final
     * fields; localFieldCount is passed straight through to ViewDataBinding.
     */
    public ItemAspectRatioBinding(Object obj, View view, int localFieldCount, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, localFieldCount);
        this.layoutBackground = relativeLayout;
        this.textViewAspectRatio = appCompatTextView;
    }

    public static ItemAspectRatioBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // Delegates with no binding component, which ends in ViewDataBinding.bind for this layout.
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ItemAspectRatioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemAspectRatioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_aspect_ratio, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static ItemAspectRatioBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemAspectRatioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_aspect_ratio, (ViewGroup) null, false, obj);
    }

    /**
     * Implementations store the state and schedule a rebind, so the views change on the next
     * binding pass and not during this call.
     */
    public abstract void setViewState(AspectRatioItemViewState aspectRatioItemViewState);

    public static ItemAspectRatioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    public static ItemAspectRatioBinding bind(View view, Object obj) {
        return (ItemAspectRatioBinding) ViewDataBinding.bind(obj, view, R.layout.item_aspect_ratio);
    }

    public static ItemAspectRatioBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        return inflate(layoutInflater, (Object) null);
    }

    public AspectRatioItemViewState getViewState() {
        return this.mViewState;
    }
}
