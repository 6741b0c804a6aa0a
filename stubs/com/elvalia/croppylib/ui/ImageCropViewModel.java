// Compile-only stand-in for the crop library's crop view model: no job reaches it. Holds just the
// member app/callback/ResultHandler.java names.
package com.elvalia.croppylib.ui;

import androidx.lifecycle.ViewModel;

import com.elvalia.croppylib.util.bitmap.ResizedBitmap;

public class ImageCropViewModel extends ViewModel {
    public static void b(ImageCropViewModel viewModel, ResizedBitmap resizedBitmap) {
    }
}
