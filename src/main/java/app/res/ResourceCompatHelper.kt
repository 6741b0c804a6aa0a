package app.res

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

object ResourceCompatHelper {
    object DrawableLoader {
        @JvmStatic
        fun getDrawable(resources: Resources, id: Int, theme: Resources.Theme?): Drawable? =
            ResourcesCompat.getDrawable(resources, id, theme)
    }
}
