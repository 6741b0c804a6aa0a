/*
 * Declares data binding for a module with no bound layouts of its own. It lists the base adapters'
 * mapper as its one dependency, and answers every layout or tag lookup with null or 0. Its only BR
 * key maps id 0 to "_all".
 */
package com.elvalia.croppylib;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/** Mapper of the crop module, which has no data-bound layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds one entry, so convertBrIdToString returns null for every id but 0.
     */
    private static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
        sKeys.put(0, "_all");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The runtime also asks this dependency for bindings that this mapper does not handle.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Both getDataBinder overloads return null whatever the layout id, so no layout is bound here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is returned for every tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return sKeys.get(id);
    }
}
