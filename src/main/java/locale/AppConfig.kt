package locale

import android.content.Context

/** The settings as the application holds them. */
class AppConfig(context: Context) : prefs.AppConfig(context)
