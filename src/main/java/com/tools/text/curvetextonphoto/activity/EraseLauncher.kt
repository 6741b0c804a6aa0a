package com.tools.text.curvetextonphoto.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** An editor's launcher of the erase screen, under the short name its callers use (a = launch). */
class EraseLauncher(private val launcher: ActivityResultLauncher<Intent>) {
    fun a(intent: Intent) = launcher.launch(intent)
}
