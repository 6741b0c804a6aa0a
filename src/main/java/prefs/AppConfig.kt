package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's settings and first-run flags, kept in the preferences file curve_text_prefs. */
open class AppConfig(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("curve_text_prefs", Context.MODE_PRIVATE)

    @JvmField
    val prefs = preferences

    @JvmField
    val editor: SharedPreferences.Editor = preferences.edit()

    val nativeAdCount get() = preferences.getInt("NATIVE_COUNT", 0)

    /** True until a language has been chosen on the first start. */
    fun getNeedLanguage() = preferences.getBoolean("IS_FIRST", true)

    fun setIsFirst(first: Boolean) = editor.putBoolean("IS_FIRST", first).apply()

    /** True until the intro has been seen to its end. */
    fun getNeedIntro() = preferences.getBoolean("NEED_INTRO", true)

    fun needIntro() = getNeedIntro()

    fun setNeedIntro(need: Boolean) = editor.putBoolean("NEED_INTRO", need).apply()

    fun getLanguage() = preferences.getString("APP_LANGUAGE", "en") ?: "en"

    fun getSavedLanguage() = getLanguage()

    fun language() = getLanguage()

    fun getNativeLanguage() = preferences.getBoolean("NATIVE_LANGUAGE", true)

    fun getNativeIntro() = preferences.getBoolean("NATIVE_INTRO", true)

    fun getNativeHome() = preferences.getBoolean("NATIVE_HOME", true)

    fun getNative() = getNativeHome()

    fun getInterstitialCount() = preferences.getInt("INTERSTITIAL_COUNT", 1)

    fun setInterstitialCount(count: Int) = editor.putInt("INTERSTITIAL_COUNT", count).apply()

    fun getInterCount() = preferences.getInt("INTER_CROP_COUNT", 3)
}
