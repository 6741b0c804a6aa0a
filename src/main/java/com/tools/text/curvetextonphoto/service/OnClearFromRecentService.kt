package com.tools.text.curvetextonphoto.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Runs while the app does, and stops when its task is swiped away from the recent apps. */
class OnClearFromRecentService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onTaskRemoved(rootIntent: Intent?) {
        stopSelf()
    }
}
