/*
 * Wraps every base context in LocaleWrapper before it is attached. On creation it applies the
 * window flags and, when MyApplication.appConfig is set, the configured language.
 */
package app.actions

import app.locale.LocaleWrapper
import app.ui.setAppLanguage
import com.tools.text.curvetextonphoto.MyApplication

open class BaseActivity : androidx.appcompat.app.AppCompatActivity() {
    /**
     * Final, so subclasses cannot skip the locale wrapping.
     */
    final override fun attachBaseContext(base: android.content.Context) {
        val wrapped = LocaleWrapper.wrap(base)
        super.attachBaseContext(wrapped)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Immersive full-screen flags: hide the status and navigation bars
        this.getWindow().getDecorView().setSystemUiVisibility(2823)
        val manager = MyApplication.appConfig
        // With no appConfig the language step is skipped and only the window flags apply.
        if (manager != null) {
            this.setAppLanguage(manager.language())
        }
    }
}
