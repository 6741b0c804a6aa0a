package progress

import android.graphics.drawable.Drawable

/** Builds the spinning progress drawable of the photo screens (see config.SpinnerDrawable). */
class ProgressSpinner private constructor() {

    class Builder {
        private var colors = intArrayOf()

        /** The colours the spinner steps through, one a turn. */
        fun setDefaultColors(colors: IntArray): Builder = apply { this.colors = colors }

        fun build(): Drawable = config.SpinnerDrawable.Builder().also { it.colors = colors }.build()
    }
}
