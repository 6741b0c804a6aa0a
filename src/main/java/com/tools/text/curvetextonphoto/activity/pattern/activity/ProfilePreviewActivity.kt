/*
 * Shows previewBitmap, read from the companion once in onCreate, in an ImageView clipped to an
 * oval the size of the view, so a square bitmap in a square view appears as a circle. A null
 * bitmap leaves the view empty.
 */
package com.tools.text.curvetextonphoto.activity.pattern.activity

import android.graphics.Bitmap
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.actions.ViewClickListener
import com.tools.text.curvetextonphoto.R

/** Shows the profile picture being made (previewBitmap) in a circle, as it would appear. */
class ProfilePreviewActivity : AppCompatActivity() {

    companion object {
        /** The captured square, set before this screen starts. */
        @JvmField
        var previewBitmap: Bitmap? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_preview)
        val preview = findViewById<ImageView>(R.id.ivPreview)
        preview.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        // Without clipToOutline the oval would only shape the view's shadow, not what it draws.
        preview.clipToOutline = true
        preview.setImageBitmap(previewBitmap)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(ViewClickListener(4, this))
    }
}
