/*
 * Maps the layout ids and tag strings of three layouts to binding classes for the data binding
 * runtime. The static layoutIds table turns a layout resource id into an internal number from 1 to
 * 3. getDataBinder then checks that the root view's tag names that same layout before it builds
 * the binding, and it throws when the tag is missing or names a different layout. LayoutIdLookup
 * handles the reverse lookup from tag string to layout id, and BrIdLookup names binding variable
 * ids. collectDependencies adds the base adapters mapper.
 */
package com.obtenor.library.ui.multisearchviewlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.text.curvetextonphoto.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.curvetext.binding.ItemListBindingImpl;
import ui.curvetext.binding.SearchBarBindingImpl;
import ui.curvetext.binding.SearchContainerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to an internal number; SparseIntArray.get returns 0 for an id that
     * is not listed, and callers read 0 as "not handled".
     */
    public static final SparseIntArray layoutIds;

    public static final class LayoutIdLookup {
        /**
         * Keys are the tag strings that bound root views carry, in the form layout/<name>_0.
         */
        public static final HashMap<String, Integer> layoutIdMap;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(3);
            layoutIdMap = hashMap;
            hashMap.put("layout/view_item_0", Integer.valueOf(R.layout.view_item));
            hashMap.put("layout/view_multi_search_0", Integer.valueOf(R.layout.view_multi_search));
            hashMap.put("layout/view_multi_search_container_0", Integer.valueOf(R.layout.view_multi_search_container));
        }
    }

    public static final class BrIdLookup {
        /**
         * Only id 0, named _all, is registered, so every other id maps to null.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.view_item, 1);
        layoutIds.put(R.layout.view_multi_search, 2);
        layoutIds.put(R.layout.view_multi_search_container, 3);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int brId) {
        return BrIdLookup.brIdNames.get(brId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example, a layout id missing from the table gives 0, skips every branch and returns
        // null without reading the view's tag.
        int internalId = layoutIds.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                if (internalId == 1) {
                    if ("layout/view_item_0".equals(tag)) {
                        // This binding is built inline: mapBindings gathers three views, and the
                        // constructor receives them reordered as index 1 (EditText), index 2
                        // (image view) and index 0 (LinearLayout).
                        Object[] boundViews = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, SearchBarBindingImpl.viewsWithIds);
                        SearchBarBindingImpl binding = new SearchBarBindingImpl(dataBindingComponent, view, (EditText) boundViews[1],
                                (AppCompatImageView) boundViews[2], (LinearLayout) boundViews[0]);
                        // The steps run in constructor order: mark every flag dirty, clear the
                        // root layout's mapping tag, tag the root with this binding, then
                        // invalidate to request the first bind.
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A tagged view whose tag differs from the expected string is rejected with an
                    // exception instead of a null return.
                    throw new IllegalArgumentException("The tag for view_item is invalid. Received: " + tag);
                }
                if (internalId == 2) {
                    if ("layout/view_multi_search_0".equals(tag)) {
                        return new SearchContainerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_multi_search is invalid. Received: " + tag);
                }
                if (internalId == 3) {
                    if ("layout/view_multi_search_container_0".equals(tag)) {
                        return new ItemListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_multi_search_container is invalid. Received: " + tag);
                }
            } else {
                // A recognised layout id whose root view has no tag is treated as an error, not as
                // "not handled".
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // A null tag string and an unknown one both give 0, the same value layoutIds uses for not
        // found.
        if (str == null || (num = LayoutIdLookup.layoutIdMap.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // For a recognised layout with a tagged first view this returns null; an untagged first
        // view throws. Null or empty arrays, and unknown layouts, return null.
        if (viewArr != null && viewArr.length != 0 && layoutIds.get(layoutId) > 0) {
            if (viewArr[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
