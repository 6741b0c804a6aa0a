/*
 * Turns one View.OnClickListener class into many screen-specific click handlers. The constructor
 * stores an integer kind and a target object, and onClick switches on kind, casts target to the
 * type that branch expects and runs that screen's action. Kinds 0 to 11 each have their own
 * branch, and any other value, negative included, falls to the TextEditorFragment branch. The
 * actions are back navigation, finishing, launching the erase screen after setting shared static
 * fields, and handing save or picker actions to AppUtilsKt.requestStoragePermission.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.AppUtilsKt;
import app.actions.MirrorSaveDialogAction;
import app.creation.ui.LaunchPixLabImagePickerOne;
import app.creation.ui.MainHomeFragment;
import app.textedit.colors.ToolMenuClickHandler;
import model.GradientMode;
import ui.ads.CustomBottomSheet;

import com.image.picker.activity.ImagePickerActivity;
import com.tools.text.curvetextonphoto.activity.BlenderActivity;
import com.tools.text.curvetextonphoto.activity.EffectActivity;
import com.tools.text.curvetextonphoto.activity.MirrorActivity;
import com.tools.text.curvetextonphoto.activity.PreviewActivity;
import com.tools.text.curvetextonphoto.activity.SpiralActivity;
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity;
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity;
import com.tools.text.curvetextonphoto.activity.pattern.activity.AdjustActivity;
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity;
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity;
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityActionClickListener implements View.OnClickListener {

   	/**
   	 * Selects the switch branch in onClick. It must be paired with a target of the type that
   	 * branch casts to; nothing is checked at construction, so a mismatch throws ClassCastException
   	 * only when the view is clicked.
   	 */
   	public final int kind;
 	/**
 	 * Screen, fragment or dialog the chosen action runs on. A null target passes the cast but
 	 * makes checkNotNullParameter throw before the action runs.
 	 */
 	public final Object target;

	public ActivityActionClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				ImagePickerActivity activity = (ImagePickerActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Calls the activity's onBackPressed directly, unlike kinds 2, 5, 6, 7 and 9,
				// which go through OnBackPressedDispatcher so registered back callbacks get a
				// chance to handle the press first.
				activity.onBackPressed();
				break;
			}
			case 1: {
				BlenderActivity activity = (BlenderActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Both static fields are written before the launcher is invoked, so they already
				// hold this screen's bitmap and BLEND when launch runs; ViewActionClickListener
				// kind 6 writes the same fields with PATTERN instead.
				EraseActivity.previewBitmap = activity.selectedBitmap;
				Intent intent = new Intent(activity, EraseActivity.class);
				AppUtilsKt.mode = GradientMode.BLEND;
				activity.eraseLauncher.launch(intent);
				break;
			}
			case 2: {
				EffectActivity activity = (EffectActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getOnBackPressedDispatcher().onBackPressed();
				break;
			}
			case 3: {
				MirrorActivity activity = (MirrorActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				AppUtilsKt.requestStoragePermission(activity, new MirrorSaveDialogAction(activity));
				break;
			}
			case 4: {
				PreviewActivity activity = (PreviewActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Closes the preview with finish(), skipping the back-dispatch path the other
				// editor screens use.
				activity.finish();
				break;
			}
			case 5: {
				SpiralActivity activity = (SpiralActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getOnBackPressedDispatcher().onBackPressed();
				break;
			}
			case 6: {
				DripEditorActivity activity = (DripEditorActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getOnBackPressedDispatcher().onBackPressed();
				break;
			}
			case 7: {
				FramesEditorActivity activity = (FramesEditorActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getOnBackPressedDispatcher().onBackPressed();
				break;
			}
			case 8: {
				AdjustActivity activity = (AdjustActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				AppUtilsKt.requestStoragePermission(activity, new AdjustActivity.OnPermissionGranted(activity));
				break;
			}
			case 9: {
				PatternActivity activity = (PatternActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getOnBackPressedDispatcher().onBackPressed();
				break;
			}
			case 10: {
				CustomBottomSheet bottomSheet = (CustomBottomSheet) target;
				Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
				// dismiss() runs before the listener is told, so a null listener fails only after dismiss()
				// has already run.
				bottomSheet.dismiss();
				bottomSheet.listener.onAction();
				break;
			}
			case 11: {
				MainHomeFragment fragment = (MainHomeFragment) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// requireActivity throws IllegalStateException when the fragment is not attached,
				// so a click after detachment fails before any permission request is made; the
				// default branch behaves the same way.
				FragmentActivity fragmentActivity = fragment.requireActivity();
				Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
				AppUtilsKt.requestStoragePermission(fragmentActivity, new LaunchPixLabImagePickerOne(fragment));
				break;
			}
			default: {
				TextEditorFragment fragment = (TextEditorFragment) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FragmentActivity fragmentActivity = fragment.requireActivity();
				Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
				AppUtilsKt.requestStoragePermission(fragmentActivity, new ToolMenuClickHandler.LaunchImagePickerAction(fragment));
				break;
			}
		}

	}
}
