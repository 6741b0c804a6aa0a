package androidx.activity

import androidx.lifecycle.lifecycleScope
import app.sticker.StickerApiFragment
import app.sticker.StickerLoadDataCoroutine
import kotlinx.coroutines.launch

/**
 * Project runnable (not an AndroidX class). Kind 10: loads the stickers of a sticker page.
 */
class LoadStickersRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        val fragment = target as StickerApiFragment
        if (!fragment.isAdded) return
        fragment.lifecycleScope.launch { StickerLoadDataCoroutine(fragment).load() }
    }
}
