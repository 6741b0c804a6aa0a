/*
 * Handles two click actions by mode. Mode 0 opens a profile page, first through the app named by
 * setPackage and then through a plain VIEW intent, with toasts when offline or when nothing can
 * open it. Any other mode requests storage permission with a LaunchPixLabImagePickerTwo bound to
 * the fragment.
 */
package app.creation.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ui.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
	public final MainHomeFragment fragment;
	public final int mode;

	public ShareClickListener(MainHomeFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		MainHomeFragment current = this.fragment;
		switch (this.mode) {
			case 0:
				Intrinsics.checkNotNullParameter(current, "this$0");
				FragmentActivity activity = current.requireActivity();
				Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
				// When offline, no intent is tried and control falls through to the "Please Check
				// Internet" toast; each online path returns before reaching it.
				if (AppUtilsKt.isNetworkAvailable(activity)) {
					Uri parse = Uri.parse("http://instagram.com/_u/example_page");
					Intent intent = new Intent("android.intent.action.VIEW", parse);
					// Pinning the package makes startActivity throw ActivityNotFoundException when
					// that app is not installed, which sends control to the fallback.
					intent.setPackage("com.instagram.android");
					try {
						current.startActivity(intent);
						return;
					} catch (ActivityNotFoundException unused) {
						try {
							// With no package set, the system may pick any handler for the https
							// page; if this also fails, any exception shows "Not Supported".
							current.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/example_page")));
							return;
						} catch (Exception unused2) {
							FragmentActivity requireActivity = current.requireActivity();
							Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
							Toast.makeText(requireActivity, "Not Supported", Toast.LENGTH_SHORT).show();
							return;
						}
					}
				}
				FragmentActivity requireActivity2 = current.requireActivity();
				Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
				Toast.makeText(requireActivity2, "Please Check Internet", Toast.LENGTH_SHORT).show();
				return;
			default:
				Intrinsics.checkNotNullParameter(current, "this$0");
				FragmentActivity requireActivity3 = current.requireActivity();
				Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
				AppUtilsKt.requestStoragePermission(requireActivity3, new LaunchPixLabImagePickerTwo(current));
		}
	}
}
