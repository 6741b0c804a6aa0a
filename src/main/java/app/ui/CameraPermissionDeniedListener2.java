/*
 * Closes the dialog on any button and shows a brief "Permission Required!" toast on the stored
 * activity, behaving the same as CameraPermissionDeniedListener.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

public final class CameraPermissionDeniedListener2 implements DialogInterface.OnClickListener {
    public final Activity activity;

    public CameraPermissionDeniedListener2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        Toast.makeText(activity, "Permission Required!", Toast.LENGTH_SHORT).show();
    }
}
