// Stand-in for the andcolorpicker library (JitPack only): a seek bar that edits one component of a
// colour; bars registered in one PickerGroup share that colour and report each change.
package codes.side.andcolorpicker.view.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import codes.side.andcolorpicker.group.PickerGroup
import codes.side.andcolorpicker.model.IntegerHSLColor

abstract class ColorSeekBar<C : IntegerHSLColor>(context: Context, attrs: AttributeSet?) :
    AppCompatSeekBar(context, attrs) {

    interface OnColorPickListener<S : ColorSeekBar<C>, C : IntegerHSLColor> {
        fun onColorPicking(picker: S, color: C, value: Int, fromUser: Boolean)
        fun onColorPicked(picker: S, color: C, value: Int, fromUser: Boolean)
        fun onColorChanged(picker: S, color: C, value: Int)
    }

    open class DefaultOnColorPickListener<S : ColorSeekBar<C>, C : IntegerHSLColor> : OnColorPickListener<S, C> {
        override fun onColorPicking(picker: S, color: C, value: Int, fromUser: Boolean) {}
        override fun onColorPicked(picker: S, color: C, value: Int, fromUser: Boolean) {}
        override fun onColorChanged(picker: S, color: C, value: Int) {}
    }

    abstract var pickedColor: C
    internal var group: PickerGroup<C>? = null
    internal var muted = false
    private val listeners = ArrayList<OnColorPickListener<ColorSeekBar<C>, C>>()

    /** Writes this bar's progress into the colour. */
    protected abstract fun writeComponent(color: C, progress: Int)

    /** Reads this bar's component out of the colour. */
    internal abstract fun readComponent(color: C): Int

    init {
        // Only onColorChanged ever fires here, for drags too; the library's bar also calls
        // onColorPicking while the thumb moves and onColorPicked when the touch ends.
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (muted || group?.syncing == true) return
                writeComponent(pickedColor, progress)
                notifyChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    fun addListener(listener: OnColorPickListener<ColorSeekBar<C>, C>) {
        listeners.add(listener)
    }

    private fun notifyChanged(progress: Int) {
        val g = group
        if (g != null) {
            g.onPickerChanged(this, progress)
        } else {
            for (l in listeners) l.onColorChanged(this, pickedColor, progress)
        }
    }
}
