/*
 * Fetches all sticker categories from the view model in the caller's coroutine. It then launches a
 * main-dispatcher coroutine that runs StickerListCoroutine with the result, and load returns
 * without waiting for that coroutine.
 */
package app.pattern

import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadStickersCoroutine(private val activity: PatternActivity) {
    suspend fun load() {
        val list = activity.stickerViewModel.value.getAllCategory()
        // Hand the loaded list over to the main thread
        CoroutineScope(Dispatchers.Main).launch {
            StickerListCoroutine(list, activity).run()
        }
    }
}
