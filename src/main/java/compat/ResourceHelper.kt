package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object ResourceHelper {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    /** Lock object some callers read before loading; loading itself needs no lock. */
    @JvmField
    val LOCK = Any()

    object DrawableLoader {
        /** The drawable with [id], or null when there is none. */
        @JvmStatic
        fun load(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }
}
