/*
 * Dismiss handler whose callback does nothing when a dialog closes.
 */
package app.ui;

import android.content.DialogInterface;

public final class PermissionDialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
