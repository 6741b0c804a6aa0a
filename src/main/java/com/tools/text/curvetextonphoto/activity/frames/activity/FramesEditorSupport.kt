package com.tools.text.curvetextonphoto.activity.frames.activity

import androidx.lifecycle.lifecycleScope
import app.frames.LoadDataCoroutine
import app.tools.FilterAdapter
import app.tools.FrameItem
import callbacks2.ItemCallback
import com.tools.text.curvetextonphoto.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The frames editor's filter strip; also takes the untyped list its loader hands over. */
class FramesFilterAdapter(listener: ItemCallback) : FilterAdapter(listener) {
    @Suppress("UNCHECKED_CAST")
    fun submitList(list: ArrayList<*>) = super.submitList(list as List<FrameItem>)
}

/** A tap on a filter of the frames editor applies it. */
class FrameFilterClickListener(private val activity: FramesEditorActivity) : ItemCallback {
    override fun onItemClick(position: Int) {
        FrameSelectAction(activity, position).invoke()
    }
}

/** The frames editor's Kotlin-side starts. */
object FramesEditorLoader {
    /** Fills the frame carousel off the main thread, then shows it. */
    @JvmStatic
    fun loadFrames(activity: FramesEditorActivity) {
        activity.lifecycleScope.launch(Dispatchers.IO) { LoadDataCoroutine(activity)(this) }
    }

    /** The filters: the CGE rules of the editor's filter list. */
    @JvmStatic
    fun filters(): ArrayList<FrameItem> =
        viewmodel.EffectViewModel.FILTERS.mapTo(ArrayList()) { FrameItem(it, R.drawable.filter_preview) }
}
