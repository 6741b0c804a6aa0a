/*
 * Each call clones HSLColorPickerSeekBar.V, so edits never touch the shared array.
 */
package app.buffers

object HslDefaultsFactory : () -> FloatArray {
    override fun invoke(): FloatArray {
        return codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar.V.clone()
    }
}
