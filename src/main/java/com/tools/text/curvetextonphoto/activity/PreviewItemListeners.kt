package com.tools.text.curvetextonphoto.activity

import android.view.View

/** A solid colour was picked: it becomes the background to hand on. */
class ColorListener(private val activity: PreviewActivity) : PreviewActivity.OnItemClickListener {
    override fun onItemClick(position: Int) {
        activity.mBGPath = activity.colorAdapter.colors[position]
    }
}

/** A category tag was tapped: the template list scrolls to that category's row. */
class HashTagSelectListener(private val activity: PreviewActivity) : PreviewActivity.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val tag = activity.hashTagAdapter.hashTags[position]
        val row = activity.templatesAdepter.templates.indexOfFirst { it.name.equals(tag, ignoreCase = true) }
        if (row >= 0) activity.binding.fourthList.smoothScrollToPosition(row)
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
