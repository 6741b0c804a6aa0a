package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Drawable loading under the names the rating dispatchers use. */
object ResourceHelper {
    /** Lock object some callers read before loading; loading itself needs no lock. */
    @JvmField
    val lock = Any()

    object DrawableLoader {
        /** The drawable with [id], or null when there is none. */
        @JvmStatic
        fun load(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

        /** Same as [load]. */
        @JvmStatic
        fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }
}
