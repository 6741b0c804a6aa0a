/*
 * Answers the data binding runtime for one layout: a view tagged for item_aspect_ratio gets its
 * binding class, and variable ids map back to names. The base adapters mapper is returned as a
 * dependency, so the runtime consults it as well.
 */
package com.elvalia.aspectratiorecyclerviewlib;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.aspectratiorecyclerviewlib.databinding.ItemAspectRatioBindingImpl;
import com.tools.text.curvetextonphoto.R;

import java.util.ArrayList;
import java.util.List;

/** Mapper of the aspect-ratio list module: its one layout, item_aspect_ratio. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<String> sKeys = new SparseArray<>(2);

    static {
        sKeys.put(0, "_all");
        sKeys.put(BR.viewState, "viewState");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null tells the runtime that this mapper has no binding for the layout.
        if (layoutId != R.layout.item_aspect_ratio) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Only this exact tag is accepted; any other tag throws.
        if ("layout/item_aspect_ratio_0".equals(tag)) {
            return new ItemAspectRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aspect_ratio is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null whenever the first view carries a tag; only an untagged first view of this
        // layout reaches the throw.
        if (views == null || views.length == 0 || layoutId != R.layout.item_aspect_ratio || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown tags give 0, not a layout id.
        return "layout/item_aspect_ratio_0".equals(tag) ? R.layout.item_aspect_ratio : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Unknown ids give null.
        return sKeys.get(id);
    }
}
