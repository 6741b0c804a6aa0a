/*
 * Reads the selected image URI from the intent extras and starts an automatic Croppy crop from the
 * given BlenderActivity when invoked.
 */
package com.tools.text.curvetextonphoto.activity

import android.content.Intent
import android.net.Uri
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest

class CropLauncher(private val intent: Intent?, private val activity:BlenderActivity) : Function0<Unit> {
    override fun invoke() {
        val uri: Uri
        val uriString = if (intent != null && intent.extras != null) intent.extras?.getString("EXTRA_SELECTED_URI")
        else null
        uri = Uri.parse(uriString)
        val cropRequest: CropRequest = CropRequest.Auto(uri)

        // The activity's own code is passed so it can recognise this crop's result.
        val requestCode = activity.cropRequestCode
        Croppy.start(activity, cropRequest, requestCode)
    }
}
