package androidx.activity

import com.kiprotich.japheth.TextAnim

/**
 * The splash title's listener: nothing to do once the title is written.
 */
class e0_2 : TextAnim.Listener {
    override fun onFinished() {
    }
}
