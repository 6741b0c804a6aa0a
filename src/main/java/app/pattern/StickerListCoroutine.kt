package app.pattern

import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity

/** Sets up the sticker tabs and pages of the loaded categories (on the main thread). */
class StickerListCoroutine(private val list: ArrayList<String>, private val activity: PatternActivity) {
    fun run() = StickerDataSetup(list, activity)
}
