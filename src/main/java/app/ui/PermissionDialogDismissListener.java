package app.ui;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.model.LanguageItem;

/**
 * Runs on every dismissal of its dialog, however it was closed.
 */
public final class PermissionDialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ArrayList<LanguageItem> languages = AppUtilsKt.languages;
    }
}
