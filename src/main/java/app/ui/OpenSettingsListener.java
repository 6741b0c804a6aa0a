package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the dialog before opening app settings; the clicked button index is ignored. A cancelled
 * dialog opens them too.
 */
public final class OpenSettingsListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final Activity activity;

    public OpenSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        AppUtilsKt.openAppSettings(activity);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        onClick(dialogInterface, 0);
    }
}
