/*
 * Gives CornerLayout a rounded-rectangle outline of its own width and height.
 */
package ui.imageutil

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.tools.text.curvetextonphoto.view.CornerLayout

class CornerOutlineProvider(
    private val layout: CornerLayout
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val radius = layout.cornerRadius
        // A negative radius, say -4, becomes 0 and gives square corners.
        val clampedRadius = Math.max(0.0f, radius)
        outline.setRoundRect(0, 0, layout.width, layout.height, clampedRadius)
    }
}
