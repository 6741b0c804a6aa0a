/*
 * Loads the picture named by the imgPath extra as a bitmap through Glide into BitmapLoadTarget.
 * The share, home and close buttons are wired to action objects, and each of them, like the
 * target, receives this activity.
 */
package com.tools.text.curvetextonphoto.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.actions.BitmapLoadTarget
import app.actions.CloseViewAction
import app.actions.GoHomeAction
import app.actions.ShareImageAction
import app.ui.setClickAction
import com.bumptech.glide.Glide
import databinding.ViewImageBinding

/**
 * Shows a saved picture (extra "imgPath") at its own aspect ratio, with share, home and close.
 */
class ViewActivity : AppCompatActivity() {

    lateinit var binding: ViewImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Glide.with(this) ties the load to this activity's lifecycle, so the request stops when
        // the activity is destroyed.
        Glide.with(this).asBitmap().load(intent.getStringExtra("imgPath")).into(BitmapLoadTarget(this))
        setClickAction(binding.ivShare, ShareImageAction(this))
        setClickAction(binding.ivHome, GoHomeAction(this))
        setClickAction(binding.ivClose, CloseViewAction(this))
    }
}
