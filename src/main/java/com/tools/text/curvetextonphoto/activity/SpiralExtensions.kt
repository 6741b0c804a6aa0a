package com.tools.text.curvetextonphoto.activity

import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] once the screen is created (the spiral screen's set-up). */
@Suppress("DEPRECATION")
fun LifecycleCoroutineScope.g(block: suspend CoroutineScope.() -> Unit): Job = launchWhenCreated(block)

/** Glide's centre crop, under the short name the spiral screen uses. */
fun <T> RequestBuilder<T>.c(): RequestBuilder<T> = centerCrop()
