/*
 * Builds a click handler for one filter position. When run, it applies that item's filter rule to
 * the original bitmap, shows the result in the zoom view and moves the adapter's selection to that
 * item.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity

import org.wysaid.nativePort.CGENativeLibrary

fun FrameSelectAction(
    activity: FramesEditorActivity,
    position: Int
): () -> Unit {
    return {
        val filterAdapter = activity.getFilterAdapter()
        val items = filterAdapter.getState().items
        items[position].isSelected = false

        // The item's name is used as the filter rule string and is also saved as the current
        // filter.
        val rule = activity.getFilterAdapter().getState().items[position].name.toString()
        activity.setCurrentFilter(rule)
        var ruleWithBlur: String = rule + " @blur lerp 0.0"
        val filteredBitmap = CGENativeLibrary.filterImage_MultipleEffects(
            activity.getOriginalBitmap(), ruleWithBlur, 1.0f
        )
        // If filtering returns null, the displayed image stays as it was, but the selection still
        // moves below.
        if (filteredBitmap != null) {
            activity.getBinding().zoomImage.setImageBitmap(filteredBitmap)
        }


        activity.getFilterAdapter().deselect(activity.getFilterAdapter().getSelectedItem())
        activity.getFilterAdapter().setSelectedItem(activity.getFilterAdapter().getState().items[position])
        activity.getFilterAdapter().notifyDataSetChanged()
        activity.getFilterAdapter().notifyDataSetChanged()
    }
}
