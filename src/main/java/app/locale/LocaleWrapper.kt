/*
 * Builds a context whose configuration carries the language saved in curve_text_prefs, using "en"
 * when none is stored.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Gives a context the language saved under APP_LANGUAGE. */
object LocaleWrapper {
    fun wrap(context: Context): Context {
        val language = context.getSharedPreferences("curve_text_prefs", Context.MODE_PRIVATE)
            .getString("APP_LANGUAGE", "en") ?: "en"
        // Copies the configuration so that the passed context's own configuration is left
        // unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(language))
        return context.createConfigurationContext(configuration)
    }
}
