package androidx.activity

import com.kiprotich.japheth.TextAnim

/**
 * The splash title's listener: nothing to do once the title is written.
 */
class SplashTitleListener : TextAnim.Listener {
    override fun onFinished() {
    }
}
