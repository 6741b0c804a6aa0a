/*
 * Sets the drop sheet's color picker palette to the bitmap held in bitmapRef, wrapped in a
 * BitmapDrawable built with the RecyclerView's resources. Invoke it only after bitmapRef.element
 * has been filled.
 */
package app.textedit.colors

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CustomColorDropBottomSheetBinding
import kotlin.jvm.internal.Ref

class PaletteBitmapApplier(
    private val binding: CustomColorDropBottomSheetBinding, private val recyclerView: RecyclerView,
    private val bitmapRef: Ref.ObjectRef<Bitmap>
) {
    operator fun invoke() {
        binding.colorPickerView.setPaletteDrawable(BitmapDrawable(recyclerView.resources, bitmapRef.element))
    }
}
