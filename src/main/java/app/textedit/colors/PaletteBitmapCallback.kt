package app.textedit.colors

import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CustomColorDropBottomSheetBinding
import kotlin.jvm.internal.Ref
import org.wysaid.view.ImageGLSurfaceView

/**
 * Receives the rendered editor image from the GL view, keeps it in [bitmapRef] and, on the main
 * thread, makes it the palette of the sheet's colour picker.
 */
class PaletteBitmapCallback(
    private val bitmapRef: Ref.ObjectRef<Bitmap>,
    private val binding: CustomColorDropBottomSheetBinding,
    private val recyclerView: RecyclerView
) : ImageGLSurfaceView.f_2 {
    override fun a(bitmap: Bitmap?) {
        if (bitmap == null) return
        bitmapRef.element = bitmap
        recyclerView.post { PaletteBitmapApplier(binding, recyclerView, bitmapRef)() }
    }
}
