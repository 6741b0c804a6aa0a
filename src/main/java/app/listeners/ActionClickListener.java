/*
 * Dispatches one click handler shared by several screens: the constructor fixes an integer type
 * and a target object, and onClick casts the target to the class that type expects and runs that
 * screen's action. The actions cover back navigation, returning to the home page, confirming
 * deletion, storage permission requests, finishing the erase screen with a processed bitmap,
 * opening a pattern preview and resetting the rating dialog. Several branches hand bitmaps between
 * screens through static fields, which are written before the next activity starts or the current
 * one finishes. Any type outside 0 to 8 falls to the rating dialog branch.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivityBinding;

import app.ui.AppUtilsKt;

import com.obtenor.library.ui.multisearchviewlib.MultiSearchContainerView;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.BlenderActivity;
import com.tools.text.curvetextonphoto.activity.HomeActivity;
import com.tools.text.curvetextonphoto.activity.MyCreationActivity;
import com.tools.text.curvetextonphoto.activity.PreviewActivity;
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity;
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity;
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity;
import com.tools.text.curvetextonphoto.activity.pattern.activity.ProfilePreviewActivity;
import com.tools.text.curvetextonphoto.view.SquareLayout;

import app.actions.ImagePickerLauncher;

import app.creation.ui.CreationFragment;
import app.creation.ui.HidePermissionButton;

import drip.ClickHandler;

import resources.ResourceHelper;

import rating.RateUsDialog;

import kotlin.jvm.internal.Intrinsics;

import imaging.BitmapUtils;

import ui.ads.CustomBottomSheet;

import ui.curvetext.binding.SearchBarBinding;

import ui.imageutil.EraseView;
import ui.imageutil.PatternView;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 8 each have their own case and every other value
     * uses the rating dialog branch.
     */
    public final int type;
    /**
     * Cast in onClick to the class the type expects, so a mismatched pair fails with
     * ClassCastException on the first click rather than at construction.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (type) {
            case 0:
                MultiSearchContainerView container = (MultiSearchContainerView) target;
                int i = MultiSearchContainerView.L;
                // Throws NullPointerException if the target is null, and each branch below starts
                // with the same check.
                Intrinsics.checkNotNullParameter(container, "this$0");
                SearchBarBinding searchBarBinding = container.h;
                // Calls b only when h holds a binding; with none, the click does nothing.
                if (searchBarBinding != null) {
                    container.b(searchBarBinding);
                }
                break;
            case 1:
                BlenderActivity blenderActivity = (BlenderActivity) target;
                Intrinsics.checkNotNullParameter(blenderActivity, "this$0");
                // Goes through the dispatcher so any registered back callbacks run before the
                // default back handling.
                blenderActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                HomeActivity homeActivity = (HomeActivity) target;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");

                // Returns to the first page with a smooth scroll only when another page is
                // showing; on page 0 the click does nothing.
                if (homeActivity.getViewBinding().viewPager.getCurrentItem() != 0) {
                    homeActivity.getViewBinding().viewPager.setCurrentItem(0, true);
                }
                break;

            case 3:
                MyCreationActivity activity = (MyCreationActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // With nothing selected, a toast replaces the confirmation; otherwise the bottom
                // sheet carries the localized question and a DeleteImagesTask bound to this
                // activity.
                if (activity.getSelectedPictures().size() == 0) {
                    Toast.makeText(activity, "Please Select Images", Toast.LENGTH_SHORT).show();
                } else {
                    String localizedString = AppUtilsKt.getLocalizedString(R.string.are_you_sure_you_want_to_delete, activity);

                    CustomBottomSheet deleteDialog = new CustomBottomSheet(localizedString, new MyCreationActivity.DeleteImagesTask(activity));

                    deleteDialog.show(activity.getSupportFragmentManager(), "DeleteDialog");
                }
                break;

            case 4:
                PreviewActivity previewActivity = (PreviewActivity) target;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");

                AppUtilsKt.requestStoragePermission(previewActivity, new ImagePickerLauncher(previewActivity));
                break;
            case 5:
                DripEditorActivity dripEditorActivity = (DripEditorActivity) target;
                Intrinsics.checkNotNullParameter(dripEditorActivity, "this$0");

                AppUtilsKt.requestStoragePermission(dripEditorActivity, new DripEditorActivity.StoragePermissionCallback(dripEditorActivity));
                break;
            case 6:
                EraseActivity erase =(EraseActivity) target;
                Intrinsics.checkNotNullParameter(erase, "this$0");
                EraseView eraseView = erase.eraseView;
                // Throws if the erase view was never assigned, before any bitmap work starts.
                Intrinsics.checkNotNull(eraseView);
                EraseActivity.savedBitmap = eraseView.getFinalBitmap();

                // A null final bitmap finishes the screen without setting a result.
                if (EraseActivity.savedBitmap != null) {
                    try {
                        int bitmapMargin = BitmapUtils.dpToPx(erase, 42.0f);
                        // Pads both requested sizes by the 42 dp margin on each side; with
                        // lastTouchY 500, lastTouchX 400 and an 84 px margin, resize receives 668
                        // and 568.
                        EraseActivity.savedBitmap = BitmapUtils.resize(EraseActivity.savedBitmap, EraseActivity.lastTouchY + bitmapMargin + bitmapMargin, EraseActivity.lastTouchX + bitmapMargin + bitmapMargin);
                        Intrinsics.checkNotNull(EraseActivity.savedBitmap);
                        // Crops the margin from every edge, taking twice the margin off width and
                        // height, so a bitmap 668 wide and 568 tall becomes 500 by 400.
                        EraseActivity.savedBitmap = Bitmap.createBitmap(EraseActivity.savedBitmap, bitmapMargin, bitmapMargin, EraseActivity.savedBitmap.getWidth() - (bitmapMargin + bitmapMargin), EraseActivity.savedBitmap.getHeight() - (bitmapMargin + bitmapMargin));
                        Intrinsics.checkNotNull(EraseActivity.savedBitmap);
                        // Scales to exactly lastTouchY wide and lastTouchX tall, since
                        // createScaledBitmap takes width then height, with filtering on.
                        EraseActivity.savedBitmap = Bitmap.createScaledBitmap(EraseActivity.savedBitmap, EraseActivity.lastTouchY, EraseActivity.lastTouchX, true);
                        // The mask is applied after scaling, so it meets the bitmap at its final
                        // size.
                        EraseActivity.savedBitmap = BitmapUtils.applyMask(erase.maskBitmap, EraseActivity.savedBitmap);
                        // Routes the result by the ordinal of the shared mode: 0 to the pattern
                        // screen, 1 to the blender, 2 to the drip editor; any other ordinal stores
                        // it nowhere yet still returns RESULT_OK.
                        int ordinal = AppUtilsKt.mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    DripEditorActivity.sharedBitmap = EraseActivity.savedBitmap;
                                }
                            } else {
                                BlenderActivity.blendedBitmap = EraseActivity.savedBitmap;
                            }
                        } else {
                            PatternActivity.patternBitmap = EraseActivity.savedBitmap;
                        }
                        erase.setResult(Activity.RESULT_OK);
                        erase.finish();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        // As with a null bitmap, the activity finishes without a result.
                        erase.finish();
                    }
                } else {
                    erase.finish();
                }
                break;
                case 7:
                PatternActivity patternActivity = (PatternActivity) target;
                Intrinsics.checkNotNullParameter(patternActivity, "this$0");

                PatternView patternView = patternActivity.patternView;
                if (patternView != null) {
                    // Edit mode is cleared before the capture so the layout is captured in its
                    // non-editing state.
                    patternView.setInEdit(false);
                }
                ActivityBinding activityBinding = patternActivity.binding;
                // An unset binding throws UninitializedPropertyAccessException instead of reaching
                // the capture.
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                SquareLayout squareLayout = activityBinding.square;
                Intrinsics.checkNotNullExpressionValue(squareLayout, "iSquare");
                Bitmap previewBitmap = PatternActivity.captureLayout(squareLayout);
                // The captured bitmap is stored in the static field before the preview activity is
                // started.
                ProfilePreviewActivity.previewBitmap = previewBitmap;
                patternActivity.startActivity(new Intent(patternActivity, ProfilePreviewActivity.class));
                break;
                case 8:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch needs an attached fragment.
                CreationFragment creationFragment = (CreationFragment) target;
                Intrinsics.checkNotNullParameter(creationFragment, "this$0");

                // Get the FragmentActivity (requireActivity)
                FragmentActivity fragmentActivity = creationFragment.requireActivity();

                // Request storage permission
                AppUtilsKt.requestStoragePermission(fragmentActivity, new HidePermissionButton(creationFragment));
                break;
                default:
                // Every type not matched above lands here, so the target must be a RateUsDialog.
                RateUsDialog rateUsDialog = (RateUsDialog) target;
                Intrinsics.checkNotNullParameter(rateUsDialog, "this$0");
                // Clears the filters on all five rating images and reloads the emojis before the
                // in-love emoji may replace them all.
                RateUsDialog.clearFilter(
                      new ImageView[] { rateUsDialog.getBinding().rev1Img, rateUsDialog.getBinding().rev2Img, rateUsDialog.getBinding().rev3Img, rateUsDialog.getBinding().rev4Img, rateUsDialog.getBinding().rev5Img }
                );
                rateUsDialog.loadEmojis();
                Drawable drawable = ResourceHelper.DrawableLoader.load(rateUsDialog.requireContext(), R.drawable.emoji_in_love);

                // If the drawable fails to load, the images keep what loadEmojis set.
                if (drawable != null) {
                    // Set the drawable to all views
                    RateUsDialog.setDrawableToAll(drawable, new ImageView[] {
                            rateUsDialog.getBinding().rev1Img, rateUsDialog.getBinding().rev2Img, rateUsDialog.getBinding().rev3Img,
                           rateUsDialog.getBinding().rev4Img, rateUsDialog.getBinding().rev5Img
                    });
                }
                TextView mtvRate = rateUsDialog.getBinding().mTVRate;
                Intrinsics.checkNotNullExpressionValue(mtvRate, "mTVRate");
                // Enables the rate text and replaces its click listener with a ClickHandler of
                // type 6 bound to this dialog.
                AppUtilsKt.enableView(mtvRate);

                // Set OnClickListener for mtvRate
                rateUsDialog.getBinding().mTVRate.setOnClickListener(new ClickHandler(6,rateUsDialog));
                break;
        }
    }

}
