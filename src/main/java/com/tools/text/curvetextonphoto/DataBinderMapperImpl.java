/*
 * Turns data-binding layout ids and root-view tags into binding objects for nine layouts, and
 * hands every other layout to four dependency mappers. A layout id is first turned into a local
 * key from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked against the
 * expected "layout/<name>_0" string, and the matching binding is built; getLayoutId goes the other
 * way, from tag to layout id, through LayoutTagMap. The two tables and the switch must be kept in
 * step: a new layout needs a tag entry, a lookup key and a case, or its binding is never created.
 */
package com.tools.text.curvetextonphoto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ColorItemBindingImpl;
import app.databinding.ColorPickerItemBinding;
import app.databinding.FontItemBinding;
import app.databinding.GradientColorBinding;
import app.databinding.HashTagBinding;
import databinding.ImageEditorFragmentBinding;
import app.databinding.TextBorderBinding;
import app.databinding.ToolsItemBindingImpl;
import app.databinding.ToolsPanelBindingImpl;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local keys switched on in getDataBinder.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    /**
     * Names of the binding variable ids, indexed by id; id 0 is the "_all" entry and ids 1 and 2
     * are the two declared variables.
     */
    public static final class BrIdNames {
        public static final SparseArray<String> sKeys = new SparseArray<>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewState");
            sKeys.put(2, "vm");
        }
    }

    /**
     * Holds the same tag strings that getDataBinder compares root tags against, each paired with
     * its layout id, so getLayoutId can resolve a tag.
     */
    public static final class LayoutTagMap {
        public static final HashMap<String, Integer> sLayoutTagMap = new HashMap<>(9);

        static {
            sLayoutTagMap.put("layout/color_holder_big_0", Integer.valueOf(R.layout.color_holder_big));
            sLayoutTagMap.put("layout/fonts_holder_0", Integer.valueOf(R.layout.fonts_holder));
            sLayoutTagMap.put("layout/image_editor_fragment_0", Integer.valueOf(R.layout.image_editor_fragment));
            sLayoutTagMap.put("layout/rv_gradient_text_layout_0", Integer.valueOf(R.layout.rv_gradient_text_layout));
            sLayoutTagMap.put("layout/single_color_0", Integer.valueOf(R.layout.single_color));
            sLayoutTagMap.put("layout/single_hashtag_0", Integer.valueOf(R.layout.single_hashtag));
            sLayoutTagMap.put("layout/single_template_0", Integer.valueOf(R.layout.single_template));
            sLayoutTagMap.put("layout/text_editor_fragment_0", Integer.valueOf(R.layout.text_editor_fragment));
            sLayoutTagMap.put("layout/tools_holder_0", Integer.valueOf(R.layout.tools_holder));
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_holder_big, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fonts_holder, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_editor_fragment, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_gradient_text_layout, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_color, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_hashtag, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_template, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_editor_fragment, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_holder, 9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.obtenor.library.ui.multisearchviewlib.DataBinderMapperImpl());
        arrayList.add(new com.elvalia.aspectratiorecyclerviewlib.DataBinderMapperImpl());
        arrayList.add(new com.elvalia.croppylib.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdNames.sKeys.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/color_holder_big_0".equals(tag)) {
                        return new ColorItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for color_holder_big is invalid. Received: " + tag);
                case 2:
                    if ("layout/fonts_holder_0".equals(tag)) {
                        return new FontItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fonts_holder is invalid. Received: " + tag);
                case 3:
                    if ("layout/image_editor_fragment_0".equals(tag)) {
                        return new ImageEditorFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_editor_fragment is invalid. Received: " + tag);
                case 4:
                    if ("layout/rv_gradient_text_layout_0".equals(tag)) {
                        return new TextBorderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_gradient_text_layout is invalid. Received: " + tag);
                case 5:
                    if ("layout/single_color_0".equals(tag)) {
                        return new ColorPickerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for single_color is invalid. Received: " + tag);
                case 6:
                    if ("layout/single_hashtag_0".equals(tag)) {
                        // mapBindings fills an array with 2 slots, one per view of the layout,
                        // placed by binding index; slot 0 is taken as the root ConstraintLayout
                        // and slot 1 as the TextView.
                        Object[] mapBindings = ViewDataBinding.mapBindings(component, view, 2, null, HashTagBinding.sViewsWithIds);
                        HashTagBinding hashTagBinding = new HashTagBinding(component, view, (ConstraintLayout) mapBindings[0], (TextView) mapBindings[1]);
                        // -1 sets every dirty bit, so the first rebind evaluates all expressions;
                        // the root's tag is then cleared, the binding is attached to the view with
                        // setRootTag, and invalidateAll asks for that first bind. Cases 7 and 8
                        // follow the same four steps.
                        hashTagBinding.mDirtyFlags = -1;
                        hashTagBinding.rootLayout.setTag((Object) null);
                        hashTagBinding.setRootTag(view);
                        hashTagBinding.invalidateAll();
                        return hashTagBinding;
                    }
                    throw new IllegalArgumentException("The tag for single_hashtag is invalid. Received: " + tag);
                case 7:
                    if ("layout/single_template_0".equals(tag)) {
                        // Slots are read by binding index, not in order: slot 2 is passed before
                        // slot 1 because that is the constructor's parameter order. A slot whose
                        // view type doesn't match its cast fails with ClassCastException.
                        Object[] mapBindings2 = ViewDataBinding.mapBindings(component, view, 3, null, GradientColorBinding.sViewsWithIds);
                        GradientColorBinding gradientColorBinding = new GradientColorBinding(component, view, (ConstraintLayout) mapBindings2[0], (ImageView) mapBindings2[2], (ImageView) mapBindings2[1]);
                        gradientColorBinding.mDirtyFlags = -1;
                        gradientColorBinding.rootLayout.setTag((Object) null);
                        gradientColorBinding.setRootTag(view);
                        gradientColorBinding.invalidateAll();
                        return gradientColorBinding;
                    }
                    throw new IllegalArgumentException("The tag for single_template is invalid. Received: " + tag);
                case 8:
                    if ("layout/text_editor_fragment_0".equals(tag)) {
                        // The array has 37 slots, indices 0 to 36, and each constructor argument
                        // is picked by its index and cast to the view type the constructor
                        // expects, so the index list must match the parameter order exactly.
                        Object[] mapBindings3 = ViewDataBinding.mapBindings(component, view, 37, null, ToolsPanelBindingImpl.sViewsWithIds);
                        ToolsPanelBindingImpl toolsPanelBindingImpl = new ToolsPanelBindingImpl(component, view, (ConstraintLayout) mapBindings3[8], (ConstraintLayout) mapBindings3[18], (ConstraintLayout) mapBindings3[30], (ConstraintLayout) mapBindings3[20], (ConstraintLayout) mapBindings3[22], (ConstraintLayout) mapBindings3[11], (ConstraintLayout) mapBindings3[26], (ConstraintLayout) mapBindings3[16], (ConstraintLayout) mapBindings3[32], (ConstraintLayout) mapBindings3[2], (ConstraintLayout) mapBindings3[5], (ConstraintLayout) mapBindings3[1], (RecyclerView) mapBindings3[19], (RecyclerView) mapBindings3[31], (RecyclerView) mapBindings3[21], (RecyclerView) mapBindings3[25], (ConstraintLayout) mapBindings3[35], (ColorSeekBar) mapBindings3[13], (ColorSeekBar) mapBindings3[15], (RecyclerView) mapBindings3[29], (RecyclerView) mapBindings3[17], (SeekBar) mapBindings3[10], (SeekBar) mapBindings3[24], (SeekBar) mapBindings3[28], (SeekBar) mapBindings3[4], (SeekBar) mapBindings3[7], (View) mapBindings3[34], (RecyclerView) mapBindings3[33], (RecyclerView) mapBindings3[36]);
                        toolsPanelBindingImpl.mDirtyFlags = -1;
                        toolsPanelBindingImpl.rootLayout.setTag((Object) null);
                        toolsPanelBindingImpl.setRootTag(view);
                        toolsPanelBindingImpl.invalidateAll();
                        return toolsPanelBindingImpl;
                    }
                    throw new IllegalArgumentException("The tag for text_editor_fragment is invalid. Received: " + tag);
                case 9:
                    if ("layout/tools_holder_0".equals(tag)) {
                        return new ToolsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tools_holder is invalid. Received: " + tag);
                default:
                    // Only a lookup key with no case could land here, since the table holds just
                    // keys 1 to 9.
                    return null;
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer num = LayoutTagMap.sLayoutTagMap.get(tag);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
