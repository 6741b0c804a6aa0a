/*
 * Uses the same kind-plus-target dispatch as ActivityActionClickListener for a different set of
 * click actions. Kinds 0 to 9 have their own branches, every other value falls to the StoryPlayer
 * branch, and target is cast to the type each branch expects. Branches return a picked image URI,
 * open search, show a style list, request save permission, launch the erase screen, start content
 * loading, share selected creations, reset the rating dialog's emojis and pick a story effect.
 * Shared state lives in statics such as HomeActivity.openForResult, CreationFragment.selectedList
 * and AppUtilsKt.mode.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtilsKt;
import drip.DripShowSaveDialog;
import frames.FramesShowSaveDialog;
import app.gallery.ImagePickerConfig;
import app.creation.ui.CreationFragment;
import rating.AngryRatingClickListener;
import rating.RateUsDialog;
import model.GradientMode;
import model.ImageFile;

import coroutines.ScopeBuilder;

import com.image.picker.activity.ImagePickerActivity;
import com.elvalia.croppylib.ui.ImageCropFragment;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.HomeActivity;
import com.tools.text.curvetextonphoto.activity.PreviewActivity;
import com.tools.text.curvetextonphoto.activity.SearchActivity;
import com.tools.text.curvetextonphoto.activity.SpiralActivity;
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity;
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity;
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity;
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity;
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity;
import com.tools.text.curvetextonphoto.storyview.StoryPlayer;

import resources.ResourceHelper;

import dispatch.DispatcherLoader;


import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewActionClickListener implements View.OnClickListener {

   	/**
   	 * Chooses the onClick branch; target must have the matching type, or the cast throws
   	 * ClassCastException at click time.
   	 */
   	public final int kind;
 	public final Object target;

	public ViewActionClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				ImagePickerActivity activity = (ImagePickerActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Uri uri = activity.path;
				// An unset path throws UninitializedPropertyAccessException here, so no result is
				// set and the picker stays open; the throw null after it is never reached.
				if (uri == null) {
					Intrinsics.throwUninitializedPropertyAccessException("path");
					throw null;
				}
				Intent intent = new Intent();
				// The URI travels as a string under EXTRA_SELECTED_URI, not as a Uri extra.
				intent.putExtra("EXTRA_SELECTED_URI", uri.toString());
				ImagePickerConfig imagePickerConfig = activity.config;
				Intrinsics.checkNotNull(imagePickerConfig);
				// setResult comes before finish so the caller receives the config's result code
				// with this intent; checkNotNull throws when config is null.
				activity.setResult(imagePickerConfig.resultCode, intent);
				activity.finish();
				break;
			}
			case 1: {
				ImageCropFragment.f((ImageCropFragment) target, view);
				break;
			}
			case 2: {
				PreviewActivity activity = (PreviewActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// The static flag decides the launch mode: when it is set, the search screen
				// starts for a result and onActivityResult receives request code 252552; otherwise
				// the class is handed to AppUtilsKt.openActivity.
				if (HomeActivity.openForResult) {
					activity.startActivityForResult(new Intent(activity, SearchActivity.class), 252552);
				} else {
					AppUtilsKt.openActivity(activity, SearchActivity.class);
				}
				break;
			}
			case 3: {
				SpiralActivity activity = (SpiralActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				RecyclerView recyclerView = activity.getBinding().recyclerViewStyle;
				Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewStyle");
				activity.showRecyclerViews(recyclerView);
				break;
			}
			case 4: {
				DripEditorActivity activity = (DripEditorActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				AppUtilsKt.requestStoragePermission(activity, new DripShowSaveDialog(activity));
				break;
			}
			case 5: {
				FramesEditorActivity activity = (FramesEditorActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				AppUtilsKt.requestStoragePermission(activity, new FramesShowSaveDialog(activity));
				break;
			}
			case 6: {
				PatternActivity activity = (PatternActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Mirrors ActivityActionClickListener kind 1 but with PATTERN; the statics are set
				// before launch so they hold this screen's bitmap and mode when the erase screen
				// is started.
				EraseActivity.previewBitmap = activity.selectedBitmap;
				Intent intent = new Intent(activity, EraseActivity.class);
				AppUtilsKt.mode = GradientMode.PATTERN;
				activity.eraseLauncher.launch(intent);
				break;
			}
			case 7: {
				ArtActivity activity = (ArtActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// hasInternet is a stored flag, not a fresh connectivity check. The load task
				// starts before the no-internet panel is hidden and the pager and tabs are shown,
				// made VISIBLE.
				if (activity.hasInternet) {
					// launch returns at once, so the view changes below happen while LoadTask may
					// still be running, and each click with hasInternet true starts another task
					// in a freshly created scope.
					BuildersKt.launch(ScopeBuilder.createScope(DispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
						new ArtActivity.LoadTask(activity, null).run();
						return Unit.INSTANCE;
					});
					ConstraintLayout constraintLayout = activity.getBinding().mClNoInternet;
					Intrinsics.checkNotNullExpressionValue(constraintLayout, "mClNoInternet");
					AppUtilsKt.hideView(constraintLayout);
					View viewPager = activity.getBinding().mViewPager;
					Intrinsics.checkNotNullExpressionValue(viewPager, "mViewPager");
					viewPager.setVisibility(View.VISIBLE);
					View tabs = activity.getBinding().mTabs;
					Intrinsics.checkNotNullExpressionValue(tabs, "mTabs");
					tabs.setVisibility(View.VISIBLE);
				} else {
					// Without the flag only a toast appears; the panel, pager and tab visibility
					// are left as they were.
					Toast.makeText(activity, "No Internet", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case 8: {
				CreationFragment fragment = (CreationFragment) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				if (CreationFragment.selectedList.size() == 0) {
					Toast.makeText(fragment.requireContext(), "Please Select Images", Toast.LENGTH_SHORT).show();
				} else {
					// isDeleting is false while the intent is built and becomes true only after
					// startActivity returns; if getUriForFile or startActivity throws, it stays
					// false.
					CreationFragment.isDeleting = false;
					ArrayList<ImageFile> filesToSend = CreationFragment.selectedList;
					Intrinsics.checkNotNullParameter(filesToSend, "filesToSend");
					Intent intent = new Intent();
					intent.setAction("android.intent.action.SEND_MULTIPLE");
					// FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URIs.
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					intent.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
					intent.setType("image/*");
					ArrayList<Uri> uris = new ArrayList<>();
					for (ImageFile imageFile : filesToSend) {
						Intrinsics.checkNotNull(imageFile);
						String path = imageFile.path;
						Intrinsics.checkNotNull(path);
						File file = new File(path);
						Log.e("TAG", "shareImages: " + file);
						// The authority is the package name plus .provider and must match a
						// FileProvider declared in the manifest; getUriForFile throws
						// IllegalArgumentException for a file outside that provider's configured
						// paths, and a null path fails earlier at checkNotNull.
						Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireActivity().getPackageName() + ".provider", file);
						Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
						uris.add(uri);
						Log.e("TAG", "shareImages: " + uri);
					}
					intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
					fragment.startActivity(intent);
					CreationFragment.isDeleting = true;
				}
				break;
			}
			case 9: {
				RateUsDialog dialog = (RateUsDialog) target;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				// The first three emoji views are reset with clearFilter and loadEmojis before the
				// thinking emoji is set on them, so that drawable is the last one applied here.
				ImageView[] clearedViews = new ImageView[3];
				ImageView rev1Img = dialog.getBinding().rev1Img;
				Intrinsics.checkNotNullExpressionValue(rev1Img, "rev1Img");
				clearedViews[0] = rev1Img;
				ImageView rev2Img = dialog.getBinding().rev2Img;
				Intrinsics.checkNotNullExpressionValue(rev2Img, "rev2Img");
				clearedViews[1] = rev2Img;
				ImageView rev3Img = dialog.getBinding().rev3Img;
				Intrinsics.checkNotNullExpressionValue(rev3Img, "rev3Img");
				clearedViews[2] = rev3Img;
				RateUsDialog.clearFilter(clearedViews);
				dialog.loadEmojis();
				Context context = dialog.requireContext();

				Drawable drawable = ResourceHelper.DrawableLoader.getDrawable(context, R.drawable.emoji_thinking);
				// When the drawable lookup returns null, the first three views keep whatever the
				// earlier steps left on them.
				if (drawable != null) {
					ImageView[] emojiViews = new ImageView[3];
					ImageView rev1 = dialog.getBinding().rev1Img;
					Intrinsics.checkNotNullExpressionValue(rev1, "rev1Img");
					emojiViews[0] = rev1;
					ImageView rev2 = dialog.getBinding().rev2Img;
					Intrinsics.checkNotNullExpressionValue(rev2, "rev2Img");
					emojiViews[1] = rev2;
					ImageView rev3 = dialog.getBinding().rev3Img;
					Intrinsics.checkNotNullExpressionValue(rev3, "rev3Img");
					emojiViews[2] = rev3;
					RateUsDialog.setDrawableToAll(drawable, emojiViews);
				}
				ImageView[] grayViews = new ImageView[2];
				ImageView rev4Img = dialog.getBinding().rev4Img;
				Intrinsics.checkNotNullExpressionValue(rev4Img, "rev4Img");
				grayViews[0] = rev4Img;
				ImageView rev5Img = dialog.getBinding().rev5Img;
				Intrinsics.checkNotNullExpressionValue(rev5Img, "rev5Img");
				grayViews[1] = rev5Img;
				// The fourth and fifth views get the grayscale treatment rather than the thinking
				// emoji.
				RateUsDialog.applyGrayscale(grayViews);
				TextView rateText = dialog.getBinding().mTVRate;
				Intrinsics.checkNotNullExpressionValue(rateText, "mTVRate");
				AppUtilsKt.enableView(rateText);
				// setOnClickListener replaces any earlier listener on mTVRate, so after this click
				// the rate text runs AngryRatingClickListener with 1.
				dialog.getBinding().mTVRate.setOnClickListener(new AngryRatingClickListener(dialog, 1));
				break;
			}
			default: {
				StoryPlayer activity = (StoryPlayer) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				String effect = activity.currentEffect;
				// Each check compares currentEffect with a localized string, and for the first
				// three effects overwrites it with a fixed English name before requesting
				// permission. A later click compares that replaced value, so it matches again only
				// when the localized string equals the English name. The mirror branch leaves
				// currentEffect unchanged, and when nothing matches the click does nothing.
				if (Intrinsics.areEqual(effect, AppUtilsKt.getLocalizedString(R.string.drip, activity))) {
					activity.currentEffect = "Drip";
					AppUtilsKt.requestStoragePermission(activity, new StoryPlayer.DripAction(activity));
				} else if (Intrinsics.areEqual(effect, AppUtilsKt.getLocalizedString(R.string.spiral, activity))) {
					activity.currentEffect = "Spiral";
					AppUtilsKt.requestStoragePermission(activity, new StoryPlayer.SpiralAction(activity));
				} else if (Intrinsics.areEqual(effect, AppUtilsKt.getLocalizedString(R.string.double_exposure, activity))) {
					activity.currentEffect = "Double Exposure";
					AppUtilsKt.requestStoragePermission(activity, new StoryPlayer.DoubleExposureAction(activity));
				} else if (Intrinsics.areEqual(effect, AppUtilsKt.getLocalizedString(R.string.mirror_effect, activity))) {
					AppUtilsKt.requestStoragePermission(activity, new StoryPlayer.MirrorEffectAction(activity));
				}
				break;
			}
		}

	}
}
