// Compile-only stand-in for the crop library's fragment-based crop screen: no job reaches it (the
// app's crop screen is com.elvalia.croppylib.main.CroppyActivity). Holds just the members that
// first-commit dispatcher cases name.
package com.elvalia.croppylib.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvalia.croppylib.util.bitmap.ResizedBitmap;

public class ImageCropFragment extends Fragment {
    public static void f(ImageCropFragment fragment, View view) {
    }

    public static void onResizedBitmap(ImageCropFragment fragment, ResizedBitmap resizedBitmap) {
    }
}
