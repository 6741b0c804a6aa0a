package callbacks

import app.ui.colorToHex
import colorpicker.Dispatchable
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import kotlin.jvm.internal.Ref

/** Second colour bar of the gradient tool: stores its colour and redraws the text gradient. */
class SecondColorChangeListener(
    private val secondColor: Ref.ObjectRef<String>,
    private val fragment: TextEditorFragment,
    private val firstColor: Ref.ObjectRef<String>
) : Dispatchable {
    override fun onColorPicked(color: Int) {
        secondColor.element = "#" + colorToHex(color)
        fragment.drawView?.setGradient(arrayOf(firstColor.element, secondColor.element))
    }
}
