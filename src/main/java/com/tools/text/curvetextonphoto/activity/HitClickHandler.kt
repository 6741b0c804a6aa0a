/*
 * Handles a tap on a search result by clearing the preview's selected path and showing the
 * download dialog. It then has Glide load the hit's large image into a BitmapLoadTarget, which
 * saves and crops it.
 */
package com.tools.text.curvetextonphoto.activity

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tools.text.curvetextonphoto.pixabay.model.Hit

class HitClickHandler(
    private val activity: SearchActivity,
    private val hit: Hit,
    private val adapter: SearchActivity.TemplatesAdepter
) : (View) -> Unit {
    override fun invoke(it: View) {
        PreviewActivity.selectedPath = ""

        with(activity) {
            downloadDialog.show()

            // Caching ALL keeps the image on disk for later taps on the same hit.
            Glide.with(this).asBitmap().load(hit.largeImageURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(BitmapLoadTarget(adapter))
        }
    }
}
