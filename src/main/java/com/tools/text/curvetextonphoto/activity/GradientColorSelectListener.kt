/*
 * Stores the tapped gradient entry, a comma-separated colour pair, as the preview's background
 * path.
 */
package com.tools.text.curvetextonphoto.activity

class GradientColorSelectListener(private val activity: PreviewActivity) : PreviewActivity.ColorSelectListener {
    override fun onColorSelected(position: Int) {
        // An entry with no comma gives one part, and this destructuring then throws.
        val (startColor, endColor) = activity.gradientColorAdepter.gradients[position]
            .split(",".toRegex())
            .toTypedArray()
        activity.bgPath = activity.gradientColorAdepter.gradients[position]
    }
}
