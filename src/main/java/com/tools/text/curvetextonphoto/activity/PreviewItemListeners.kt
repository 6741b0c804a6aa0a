package com.tools.text.curvetextonphoto.activity

import android.graphics.Rect
import android.view.View

/** A solid colour was picked: it becomes the background to hand on. */
class ColorListener(private val activity: PreviewActivity) : PreviewActivity.OnItemClickListener {
    override fun onItemClick(position: Int) {
        activity.mBGPath = activity.colorAdapter.colors[position]
    }
}

/**
 * A category tag was tapped: the page scrolls to that category's template row. The list lays out
 * every row inside the page's scroll view, so it is the scroll view that brings the row on screen.
 */
class HashTagSelectListener(private val activity: PreviewActivity) : PreviewActivity.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val tag = activity.hashTagAdapter.hashTags[position]
        val row = activity.templatesAdepter.templates.indexOfFirst { it.name.equals(tag, ignoreCase = true) }
        val view = activity.binding.fourthList.layoutManager?.findViewByPosition(row) ?: return
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    }
}

/** Click on a category tag: reported to the tag adapter's listener. */
class HashTagClickAction(
    private val adapter: PreviewActivity.HashTagAdapter,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.listener.onItemClick(position)
    }
}

/** Click on a template picture of the inner per-row adapter: that picture becomes the background. */
class SubTemplateClickAction(
    private val activity: PreviewActivity,
    private val adapter: PreviewActivity.SubTemplateAdapter,
    private val position: Int,
    private val path: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        selectTemplate(activity, path)
    }
}
