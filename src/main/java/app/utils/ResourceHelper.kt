package app.utils

import android.content.Context
import app.ui.getLocalizedString

object ResourceHelper {
    /** The string in the app's chosen language. */
    @JvmStatic
    fun stringOf(resId: Int, context: Context): String = context.getLocalizedString(resId)
}
