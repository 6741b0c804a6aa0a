package progress

import android.graphics.drawable.Drawable

/** Builds the spinning progress drawable of the photo screens (see config.SpinnerDrawable). */
class CropOptions private constructor() {

    class CropOptionsBuilder {
        private var colors = intArrayOf()

        /** The colours the spinner steps through, one a turn. */
        fun setDefaultColors(colors: IntArray): CropOptionsBuilder = apply { this.colors = colors }

        fun build(): Drawable = config.SpinnerDrawable.Builder().also { it.colors = colors }.build()
    }
}
