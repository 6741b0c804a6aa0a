package com.tools.text.curvetextonphoto.activity

import android.view.View
import model.TemplateItem

/**
 * Makes [path] the preview's background: the template selection is set, colour and gradient
 * selections are cleared and the next button shows.
 */
fun selectTemplate(activity: PreviewActivity, path: String) {
    activity.templatesAdepter.selectedTemplate = path
    PreviewActivity.selectedPath = "Template"
    activity.mBGPath = path
    activity.colorAdapter.selectedColor = 0
    activity.colorAdapter.notifyDataSetChanged()
    activity.gradientAdapter.selectedGradient = ""
    activity.gradientAdapter.notifyDataSetChanged()
    activity.templatesAdepter.notifyDataSetChanged()
    activity.binding.mIVSave.visibility = View.VISIBLE
}

/** Picture taps of one template row: position indexes the row's picture list. */
class TemplateItemClickListener(
    val adapter: PreviewActivity.TemplateAdapter,
    val template: TemplateItem
) : PreviewActivity.OnItemClickListener {
    override fun onItemClick(position: Int) {
        selectTemplate(adapter.activity, template.list[position])
    }
}
