/*
 * Handles a click with one of two picker actions, chosen by the mode given at construction. It
 * stores a label in the fragment's selectedUri, then passes the host activity and a picker object
 * bound to the fragment to AppUtilsKt.requestStoragePermission.
 */
package app.creation.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleExposureDripListener implements View.OnClickListener {
	public final int mode;
	public final MainHomeFragment fragment;

	public DoubleExposureDripListener(MainHomeFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		MainHomeFragment current = this.fragment;
		// Only 0 takes the first branch; any other value, such as 1 or -1, stores "Drip" and hands
		// over a LaunchImagePickerFive instead.
		switch (this.mode) {
			case 0:
				Intrinsics.checkNotNullParameter(current, "this$0");
				current.selectedUri = "Double Exposure";
				// requireActivity throws IllegalStateException when the fragment is not attached,
				// so a click after detach fails here.
				FragmentActivity requireActivity = current.requireActivity();
				Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
				AppUtilsKt.requestStoragePermission(requireActivity, new LaunchImagePickerTwo(current));
				return;
			default:
				Intrinsics.checkNotNullParameter(current, "this$0");
				current.selectedUri = "Drip";
				FragmentActivity requireActivity2 = current.requireActivity();
				Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
				AppUtilsKt.requestStoragePermission(requireActivity2, new LaunchImagePickerFive(current));
		}
	}
}
