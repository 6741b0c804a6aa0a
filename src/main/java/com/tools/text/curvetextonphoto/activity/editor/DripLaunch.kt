package com.tools.text.curvetextonphoto.activity.editor

import androidx.lifecycle.LifecycleCoroutineScope
import drip.BitmapInitializer
import kotlinx.coroutines.Job

/** Runs the drip editor's image set-up once the screen is created. */
@Suppress("DEPRECATION")
fun LifecycleCoroutineScope.launchWhenCreated(initializer: BitmapInitializer): Job =
    launchWhenCreated { initializer.initBitmapData() }
