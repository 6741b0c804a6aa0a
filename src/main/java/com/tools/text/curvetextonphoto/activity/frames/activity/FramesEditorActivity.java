/*
 * Frame editor whose onCreate builds everything in a fixed order: the binding, the catalogue frame
 * from the frameId extra, the title, a preload step, the carousel layout manager, the frame list,
 * then colour, flip, rotation and size controls, filters, clicks and a banner. Helper classes
 * receive this activity and work through its accessors, which expose the binding, the bitmap
 * stored with setOriginalBitmap, the frames list and both adapters. currentFilter is shared state
 * that helpers set and read. selectFramePosition reads pickerLayoutManager, so it works only after
 * onCreate has created it.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.AdsActivity;
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel;
import com.tools.text.curvetextonphoto.activity.frames.utils.PickerLayoutManager;

import java.util.ArrayList;

import ads.AdsInformation;
import app.banner.BannerLoadCallback;
import app.databinding.ActivityFramesEditorBinding;
import app.frames.AdjustSliderTask;
import app.frames.FrameLoadTask;
import app.frames.FramesFlipCoroutine;
import app.frames.FramesPreLoadCoroutine;
import app.frames.FramesSetColorCoroutine;
import app.frames.LoadFiltersCoroutine;
import app.frames.PickerSelectListener;
import app.frames.SeekBarListener;
import app.handlers.ActivityActionClickListener;
import app.handlers.ViewActionClickListener;
import app.tools.FilterAdapter;
import app.ui.AppUtilsKt;
import app.ui.FramesDiffCallback;
import frames.FrameSelectAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Puts the picked photo ("path") into the frame picked in the catalogue ("frameId"): a carousel
 * of the catalogue page's frames, frame tint, flip, rotation, photo size and filters; save renders
 * the framed photo to Pictures.
 */
public class FramesEditorActivity extends AdsActivity {

    /** Position of the frame selected first. */
    public static int INITIAL_INDEX = 0;

    private ActivityFramesEditorBinding binding;
    /**
     * Stays null until a helper stores the photo through setOriginalBitmap.
     */
    private Bitmap originalBitmap;
    private FramesModel frameModel;
    /**
     * Final, so every helper that calls getFramesList fills and reads the same instance.
     */
    private final ArrayList<FramesModel> framesList = new ArrayList<>();
    /**
     * Built on the first getValue, not at construction. Every caller then shares one adapter,
     * already wired to FrameClickListener.
     */
    private final Lazy<FrameSelectAdapter> framesAdapterLazy = LazyKt.lazy(() -> {
        FrameSelectAdapter adapter = new FrameSelectAdapter(new FramesDiffCallback());
        adapter.setListener(new FrameClickListener(this));
        return adapter;
    });
    private PickerLayoutManager pickerLayoutManager;
    private FramesFilterAdapter filtersAdapter;
    /**
     * Empty until setCurrentFilter stores a value.
     */
    private String currentFilter = "";

    /**
     * A static form of the lazy read; the first call from any path creates the adapter.
     */
    public static FrameSelectAdapter getFramesAdapter(FramesEditorActivity activity) {
        return activity.framesAdapterLazy.getValue();
    }

    /** Selects the carousel frame at the position; a position outside the list is ignored. */
    public static void selectFramePosition(FramesEditorActivity activity, int position) {
        // The bound is the adapter's item count, not framesList. With 10 items, positions 0 to 9
        // scroll, while -1 or 10 return early.
        if (position < 0 || position >= activity.framesAdapterLazy.getValue().getItemCount()) {
            return;
        }
        // Jumps without animation, unlike smoothScrollToCenter.
        activity.pickerLayoutManager.scrollToPosition(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFramesEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getSerializableExtra gives null when the extra is absent, so getFrameModel and
        // getSelectedFrame can return null.
        frameModel = (FramesModel) getIntent().getSerializableExtra("frameId");

        TextView title = (TextView) binding.toolbar.h;
        title.setText(AppUtilsKt.getLocalizedString(R.string.frames, this));
        // The shader is applied after the text is set, with the same gradient helper used by other
        // screens.
        title.getPaint().setShader(AppUtilsKt.createGradientShader(title));

        // Started before the carousel and frame list are set up.
        new FramesPreLoadCoroutine(this).run();

        pickerLayoutManager = new PickerLayoutManager(this, RecyclerView.HORIZONTAL);
        pickerLayoutManager.setScaleRange(0.66f);
        pickerLayoutManager.setShrinkFactor(0.66f);
        pickerLayoutManager.setAlphaEnabled(true);
        pickerLayoutManager.setSelectionListener(new PickerSelectListener(this));
        // The layout manager is attached before loadFrames, so the loaded frames are laid out by
        // the picker.
        binding.framesRecycler.setLayoutManager(pickerLayoutManager);
        FramesEditorLoader.loadFrames(this);

        new FramesSetColorCoroutine(this).run();
        new FramesFlipCoroutine(this).run();
        binding.frameRotationSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        new AdjustSliderTask(this).setAdjust();

        filtersAdapter = new FramesFilterAdapter(new FrameFilterClickListener(this));
        binding.filtersRecycler.setAdapter(filtersAdapter);
        // The filter list is handed over only after filtersAdapter is attached to filtersRecycler.
        new LoadFiltersCoroutine(this).invoke(FramesEditorLoader.filters());

        binding.toolbar.f.setOnClickListener(new ViewActionClickListener(5, this));
        binding.toolbar.b.setOnClickListener(new ActivityActionClickListener(7, this));
        binding.tabFlip.setOnClickListener(new app.actions.ViewClickListener(2, this));
        binding.tabColor.setOnClickListener(new app.listeners3.ViewClickListener(6, this));
        // Flip is the panel shown first; the colour panel starts hidden.
        updateTabSelection(binding.tabFlip, binding.flipLay);

        // Unlike SettingActivity, which reads a preference, this banner request always passes
        // true.
        new AdsInformation().loadBanner(this, binding.mFLAds, binding.shimmerViewContainer, binding.shadowViewUp,
                binding.shadowView, getString(R.string.editscreen_banner), null, true, new BannerLoadCallback(), 0);
    }

    public ActivityFramesEditorBinding getBinding() {
        return binding;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public void setOriginalBitmap(Bitmap bitmap) {
        originalBitmap = bitmap;
    }

    /** The frame picked in the catalogue. */
    public FramesModel getFrameModel() {
        return frameModel;
    }

    /** The frame picked in the catalogue, selected first in the carousel. */
    public FramesModel getSelectedFrame() {
        // Returns the same object as getFrameModel. It is assigned only in onCreate, so moving the
        // carousel does not change it.
        return frameModel;
    }

    public ArrayList<FramesModel> getFramesList() {
        return framesList;
    }

    public Lazy<FrameSelectAdapter> getFramesAdapterLazy() {
        return framesAdapterLazy;
    }

    public PickerLayoutManager getPickerLayoutManager() {
        return pickerLayoutManager;
    }

    public FramesFilterAdapter getFiltersAdapter() {
        return filtersAdapter;
    }

    public FilterAdapter getFilterAdapter() {
        // The same object as getFiltersAdapter, returned as the FilterAdapter type.
        return filtersAdapter;
    }

    public boolean isNetworkAvailable() {
        return AppUtilsKt.isNetworkAvailable(this);
    }

    /** Shows the frame at the URL (the bundled sample frame when null). */
    public void applyFrame(String url) {
        // Each call starts a new FrameLoadTask; loadFrame does exactly the same.
        new FrameLoadTask(this, url).load();
    }

    public void loadFrame(String url) {
        new FrameLoadTask(this, url).load();
    }

    public void smoothScrollToCenter(int position) {
        // A negative position, such as -1 from a failed lookup, is ignored. Unlike
        // selectFramePosition, there is no upper bound check.
        if (position >= 0) {
            binding.framesRecycler.smoothScrollToPosition(position);
        }
    }

    public void setCurrentFilter(String filter) {
        currentFilter = filter;
    }

    public String getCurrentFilter() {
        return currentFilter;
    }

    /** Shows the panel of the tapped tab and hides the other one. */
    public void updateTabSelection(View tab, View panel) {
        // Panels are compared by reference. A view that is neither panel hides both.
        binding.flipLay.setVisibility(panel == binding.flipLay ? View.VISIBLE : View.GONE);
        binding.colorLay.setVisibility(panel == binding.colorLay ? View.VISIBLE : View.GONE);
        // The active tab gets the accent colour and the other tab dark grey, so exactly one tab is
        // highlighted when the tab is flip or colour.
        binding.tabFlip.setTextColor(tab == binding.tabFlip ? ContextCompat.getColor(this, R.color.f07_accent) : Color.DKGRAY);
        binding.tabColor.setTextColor(tab == binding.tabColor ? ContextCompat.getColor(this, R.color.f07_accent) : Color.DKGRAY);
    }
}
