/*
 * Dialog handler that, on any button or on cancel, closes the dialog and opens the app settings
 * screen for the held activity.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class CameraOpenSettingsListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final Activity activity;

    public CameraOpenSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Closing first means the dialog is already gone when the user comes back from settings.
        dialogInterface.dismiss();
        AppUtilsKt.openAppSettings(activity);
    }

    /** A cancelled dialog (back or outside tap) opens the app settings too. */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        onClick(dialogInterface, 0);
    }
}
