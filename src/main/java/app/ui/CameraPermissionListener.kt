/*
 * Handles the outcome of a camera permission request for PreviewActivity. A grant runs the
 * supplied callback. A denial shows a dialog in which the Cancel button and a cancel by back press
 * or outside tap go to different listeners. A rationale request continues straight to the system
 * prompt.
 */
package app.ui

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.tools.text.curvetextonphoto.activity.PreviewActivity

/**
 * Dexter permission listener for Camera permission.
 * Shows a rationale dialog when permission is denied.
 */
class CameraPermissionListener(
    private val activity: PreviewActivity,
    private val onGranted: () -> Unit
) : PermissionListener {

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        val builder = MaterialAlertDialogBuilder(activity)
        builder.setMessage("Camera Permission Required To Capture Image.")
        builder.setNegativeButton("Cancel", CameraPermissionDeniedListener2(activity))
        builder.setOnCancelListener(CameraOpenSettingsListener(activity))
        builder.setOnDismissListener(PermissionDialogDismissListener())
        builder.create().show()
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        onGranted()
    }

    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
        token?.continuePermissionRequest()
    }
}
