package com.elvalia.croppylib

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.elvalia.croppylib.main.CropRequest
import com.elvalia.croppylib.main.CroppyActivity

/** Opens the crop screen for a request; the cropped file comes back as the activity result. */
object Croppy {

    @JvmStatic
    fun start(activity: Activity, cropRequest: CropRequest, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(CroppyActivity.newIntent(activity, cropRequest))
    }

    @JvmStatic
    fun start(activity: Activity, cropRequest: CropRequest, requestCode: Int) {
        activity.startActivityForResult(CroppyActivity.newIntent(activity, cropRequest), requestCode)
    }
}
