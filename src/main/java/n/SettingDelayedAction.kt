package n

import com.tools.text.curvetextonphoto.activity.SettingActivity

/** Delayed actions by kind; 14 enables the settings screen's share row again. */
class SettingDelayedAction(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            14 -> (target as SettingActivity).binding.mCLShare.isEnabled = true
        }
    }
}
