// Compile-only stand-in for the crop library's activity view model: no job reaches it. Holds just
// the member app/callback/CursorTask.java names.
package com.elvalia.croppylib.main;

import androidx.lifecycle.ViewModel;

public class CroppyActivityViewModel extends ViewModel {
    public static void b(CroppyActivityViewModel viewModel, CropRequest cropRequest) {
    }
}
