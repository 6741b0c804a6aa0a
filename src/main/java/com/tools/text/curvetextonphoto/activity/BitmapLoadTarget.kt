/*
 * Saves a bitmap that Glide has loaded as a PNG in the app's cache and hands it to the cropper.
 * When the resource is ready, a coroutine in the adapter's activity lifecycle scope writes the
 * file on the IO dispatcher. It then switches to Main to dismiss the download dialog and report
 * the outcome with a toast. Only on success does it show an interstitial and start a crop on a
 * FileProvider URI. Every download overwrites the same stockImg.png file.
 */
package com.tools.text.curvetextonphoto.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class BitmapLoadTarget(
    private val adapter: SearchActivity.TemplatesAdepter
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val activity = adapter.activity

        // The launch is tied to the activity's lifecycle, so the write and the dialog update are
        // cancelled with the activity.
        activity.lifecycleScope.launch {

            withContext(Dispatchers.IO) {

                val picDir = File(
                    "${activity.cacheDir}/Pixabay"
                ).apply {
                    if (!exists()) {
                        mkdirs()
                    }
                }

                val file = File(picDir, "stockImg.png")

                // If the stream cannot be opened, fos stays null, compress is skipped and saved
                // stays false.
                var fos: FileOutputStream? = null
                var saved = false
                try {
                    fos = FileOutputStream(file)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }

                try {
                    fos?.let {
                        // Full quality is used; saved takes compress's own success flag.
                        saved = resource.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                    fos?.flush()
                    fos?.close()

                    MediaScannerConnection.scanFile(
                        activity, arrayOf(file.absolutePath), null
                    ) { _, _ -> }
                } catch (e: Exception) {
                    // Any failure while writing, flushing, closing or scanning counts as not
                    // saved.
                    saved = false
                } finally {
                    fos?.close()
                }

                withContext(Dispatchers.Main) {
                    activity.downloadDialog.dismiss()
                    // A file that could not be written is neither reported nor cropped.
                    if (!saved) {
                        Toast.makeText(activity, "Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
                        // This leaves only the Main block, so the crop below is skipped.
                        return@withContext
                    }
                    Toast.makeText(activity, "Downloaded!", Toast.LENGTH_SHORT).show()

                    // The authority must match the provider declared for this app, or the URI
                    // cannot be built for the cache file.
                    val photoUri = FileProvider.getUriForFile(
                        activity,
                        "com.tools.text.curvetextonphoto.provider",
                        File(file.absolutePath)
                    )

                    // Cropping starts only after the interstitial step calls back.
                    activity.showInterstitialWithCounter {
                        val cropRequest = CropRequest.Auto(sourceUri = photoUri)
                        Croppy.start(activity, cropRequest, activity.cropCallback)
                    }
                }
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
