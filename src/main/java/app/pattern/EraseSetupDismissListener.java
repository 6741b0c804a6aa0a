/*
 * Runs when the setup dialog closes and, unless loading failed, builds the erase screen. It
 * creates an EraseView, sets its defaults and paints, and builds a tinted background preview. It
 * also stores a repeating pattern shader in the static EraseActivity.patternShader. It then resets
 * the binding's seek bars and container, adds the background and the eraser view to the container,
 * and wires the undo/redo and history listeners. It reads static state from EraseActivity
 * (previewBitmap, imageWidth, imageHeight) and writes EraseView.currentMode. It expects
 * activity.maskBitmap to be set whenever previewBitmap is non-null, and activity.binding to be
 * initialised before dismissal.
 */
package app.pattern;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity;
import app.databinding.ActivityEraseBinding;
import ui.imageutil.EraseView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import gesture.TouchGestureDetector;
import imaging.BitmapUtils;

public final class EraseSetupDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Activity whose fields are read and filled in on dismiss; every view and bitmap built here is
     * stored back onto it.
     */
    public final EraseActivity activity;

    public EraseSetupDismissListener(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        EraseActivity activity = this.activity;
        // Kotlin's null check throws straight away, naming this$0, if the activity reference is
        // null, before any field is read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // On a failed import nothing is built: a short toast is shown and the activity finishes.
        if (activity.loadFailed) {
            Toast.makeText(activity, activity.getResources().getString(R.string.import_error), Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        // Default state of the eraser view
        EraseView eraseView = new EraseView(activity, (AttributeSet) null);
        eraseView.sourceBitmap = null;
        eraseView.sourceCanvas = null;
        eraseView.lastBitmap = null;
        eraseView.touchTolerance = 2;
        eraseView.threshold = 30;
        eraseView.lastX = 100.0f;
        eraseView.lastY = 100.0f;
        eraseView.paths = new ArrayList<>();
        eraseView.brushSize = 18;
        eraseView.eraserWidth = 18;
        eraseView.undoPaths = new ArrayList<>();
        eraseView.redoPaths = new ArrayList<>();
        eraseView.selectedIndex = -1;
        eraseView.isDrawing = false;
        eraseView.canDraw = true;
        eraseView.outlinePaint = new Paint();
        eraseView.dashPaint = new Paint();
        // The dp-to-pixel value is kept both on the view and in a local, so both the outline paint
        // and the dashed paint below take the same stroke width.
        final int cornerSize = eraseView.cornerSize = BitmapUtils.dpToPx(eraseView.getContext(), 2.0f);
        eraseView.showCursor = true;
        eraseView.isZooming = false;
        eraseView.isDragging = false;
        eraseView.eraseEnabled = true;
        eraseView.undoEnabled = true;
        eraseView.redoEnabled = true;
        eraseView.isRestoring = false;
        eraseView.firstDraw = true;
        eraseView.cursorPath = new Path();
        eraseView.points = new ArrayList<>();
        eraseView.maxScale = 8.0f;
        eraseView.minScale = 0.5f;
        eraseView.history = new ArrayList<>();
        eraseView.previewWidth = 200;
        eraseView.previewHeight = 200;
        eraseView.bitmapPaint = new Paint();
        eraseView.erasePaint = new Paint();
        eraseView.lastPoint = null;
        eraseView.erasePath = new Path();
        eraseView.cursorOffsetX = 18;
        eraseView.cursorOffsetY = 18;
        eraseView.isModified = false;
        eraseView.actions = new ArrayList<>();
        // currentMode is static, so this resets it to 1 for every EraseView, not just this one.
        EraseView.currentMode = 1;
        // The callback is an inner class created on this view, so gesture events reach this
        // particular instance.
        eraseView.touchDetector = new TouchGestureDetector(eraseView.new GestureCallback());
        eraseView.activity = activity;
        eraseView.setFocusable(true);
        eraseView.setFocusableInTouchMode(true);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Turns the 18 set above into pixels, so later reads of brushSize get the converted value;
        // the eraser width takes that pixel size as it is.
        eraseView.brushSize = BitmapUtils.dpToPx(eraseView.getContext(), eraseView.brushSize);
        eraseView.eraserWidth = eraseView.brushSize;
        // These overwrite the 18 assigned in the defaults block, so the cursor offset ends up as
        // 50 dp converted to pixels.
        eraseView.cursorOffsetX = BitmapUtils.dpToPx(eraseView.getContext(), 50.0f);
        eraseView.cursorOffsetY = BitmapUtils.dpToPx(eraseView.getContext(), 50.0f);
        Paint erasePaint = eraseView.erasePaint;
        // Alpha 0 and a transparent colour leave only the CLEAR transfer mode below to act: pixels
        // under a stroke become fully transparent instead of being painted.
        erasePaint.setAlpha(0);
        erasePaint.setColor(Color.TRANSPARENT);
        // This is the same Paint object as erasePaint; the split name only separates colour setup
        // from stroke setup.
        Paint eraseStrokePaint = eraseView.erasePaint;
        eraseStrokePaint.setStyle(Paint.Style.STROKE);
        // Round joins and caps give each erase stroke smooth corners and ends, not squared ones.
        eraseStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        eraseStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        eraseStrokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraseStrokePaint.setAntiAlias(true);
        // Dividing by 1.0f only turns the integer pixel width into the float that setStrokeWidth
        // takes.
        eraseStrokePaint.setStrokeWidth(eraseView.eraserWidth / 1.0f);
        // This replaces the outline Paint made in the defaults block, so any setting on the
        // earlier object is dropped.
        Paint newOutlinePaint = new Paint();
        eraseView.outlinePaint = newOutlinePaint;
        newOutlinePaint.setAntiAlias(true);
        Paint outlinePaint = eraseView.outlinePaint;
        outlinePaint.setColor(Color.RED);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeJoin(Paint.Join.MITER);
        outlinePaint.setStrokeWidth(((float) cornerSize) / 1.0f);
        Paint newDashPaint = new Paint();
        eraseView.dashPaint = newDashPaint;
        newDashPaint.setAntiAlias(true);
        Paint dashPaint = eraseView.dashPaint;
        dashPaint.setColor(Color.RED);
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeJoin(Paint.Join.MITER);
        dashPaint.setStrokeWidth(((float) cornerSize) / 1.0f);
        // The intervals draw 10 px of line, then leave 20 px blank, repeating every 30 px from
        // phase 0.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10.0f, 20.0f}, 0.0f));
        // The view must be stored on the activity before the reads below, which all go through
        // activity.eraseView.
        activity.eraseView = eraseView;
        activity.backgroundImageView = new ImageView(activity);
        EraseView eraseView4 = activity.eraseView;
        Intrinsics.checkNotNull(eraseView4);
        // The static preview bitmap may be null here; in that case the view gets no image, and no
        // shader or tinted preview is built below.
        eraseView4.setImageBitmap(EraseActivity.previewBitmap);
        ImageView imageView = activity.backgroundImageView;
        Intrinsics.checkNotNull(imageView);
        Bitmap originalBitmap = EraseActivity.previewBitmap;
        Bitmap previewBitmap;
        if (originalBitmap != null) {
            // Padded copy of the source with a translucent green overlay
            Paint tintPaint = new Paint();
            tintPaint.setColor(Color.GREEN);
            tintPaint.setAlpha(80);
            // Padding is added on each side. For example, a 500-pixel-wide image with a padding of
            // 84 px gives a bitmap 500 + 84 + 84 = 668 pixels wide.
            int padding = BitmapUtils.dpToPx(activity, 42.0f);
            // The new bitmap uses the same pixel config as the original, so the mask and the tint
            // draw in a matching format.
            Bitmap tintedBitmap = Bitmap.createBitmap(EraseActivity.imageWidth + padding + padding, EraseActivity.imageHeight + padding + padding, originalBitmap.getConfig());
            Intrinsics.checkNotNullExpressionValue(tintedBitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(tintedBitmap);
            // Clearing to Color.TRANSPARENT keeps the padding border transparent.
            canvas.drawColor(Color.TRANSPARENT);
            Bitmap maskBitmap = activity.maskBitmap;
            Intrinsics.checkNotNull(maskBitmap);
            // The mask's top-left corner lands at (padding, padding), leaving the padding band
            // empty around it.
            canvas.drawBitmap(maskBitmap, (float) padding, (float) padding, (Paint) null);
            // The rectangle spans exactly imageWidth by imageHeight inside the border. At alpha 80
            // of 255 the green lets the mask show through.
            canvas.drawRect((float) padding, (float) padding, (float) (EraseActivity.imageWidth + padding), (float) (EraseActivity.imageHeight + padding), tintPaint);
            // A second bitmap of the same padded size holds the mask alone, with no tint; it
            // becomes the source of the pattern tile.
            Bitmap tileBitmap = Bitmap.createBitmap(EraseActivity.imageWidth + padding + padding, EraseActivity.imageHeight + padding + padding, originalBitmap.getConfig());
            Intrinsics.checkNotNullExpressionValue(tileBitmap, "createBitmap(...)");
            Canvas tileCanvas = new Canvas(tileBitmap);
            tileCanvas.drawColor(Color.TRANSPARENT);
            Bitmap tileMaskBitmap = activity.maskBitmap;
            Intrinsics.checkNotNull(tileMaskBitmap);
            tileCanvas.drawBitmap(tileMaskBitmap, (float) padding, (float) padding, (Paint) null);
            // REPEAT on both axes makes the shader tile the resized mask across any area it fills;
            // the result is stored in static EraseActivity state rather than on this view.
            EraseActivity.patternShader = new BitmapShader(BitmapUtils.resize(tileBitmap, activity.targetWidth, activity.targetHeight), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            // The tinted, padded copy is resized to the activity's target size and becomes the
            // background image.
            previewBitmap = BitmapUtils.resize(tintedBitmap, activity.targetWidth, activity.targetHeight);
            Intrinsics.checkNotNullExpressionValue(previewBitmap, "resizeBitmap(...)");
        } else {
            previewBitmap = null;
        }
        imageView.setImageBitmap(previewBitmap);
        EraseView eraseView5 = activity.eraseView;
        Intrinsics.checkNotNull(eraseView5);
        eraseView5.invalidate();
        EraseView eraseView6 = activity.eraseView;
        Intrinsics.checkNotNull(eraseView6);
        eraseView6.setEditMode(true);
        // Each step below reads activity.binding again. If it is null at any step, the matching
        // branch at the bottom throws Kotlin's uninitialized-property exception for "binding",
        // after the earlier steps have already run.
        ActivityEraseBinding activityEraseBinding = activity.binding;
        if (activityEraseBinding != null) {
            // Clearing the container's touch listener leaves touches to the views that are added
            // to it below.
            activityEraseBinding.eraseContainer.setOnTouchListener(null);
            EraseView eraseView7 = activity.eraseView;
            Intrinsics.checkNotNull(eraseView7);
            eraseView7.setMODE(1);
            EraseView eraseView8 = activity.eraseView;
            Intrinsics.checkNotNull(eraseView8);
            eraseView8.invalidate();
            ActivityEraseBinding activityEraseBinding2 = activity.binding;
            if (activityEraseBinding2 != null) {
                EraseView eraseView9 = activity.eraseView;
                Intrinsics.checkNotNull(eraseView9);
                // The bar is shifted by 150, so an offset of 0 shows as progress 150 and an offset
                // of -150 as 0.
                activityEraseBinding2.offsetSeekBar.setProgress(eraseView9.getOffset() + 150);
                ActivityEraseBinding activityEraseBinding3 = activity.binding;
                if (activityEraseBinding3 != null) {
                    // 18 matches the brush size assigned in dp above, before it was converted to
                    // pixels.
                    activityEraseBinding3.brushSizeSeekBar.setProgress(18);
                    ActivityEraseBinding activityEraseBinding4 = activity.binding;
                    if (activityEraseBinding4 != null) {
                        activityEraseBinding4.radiusSeekBar.setProgress(20);
                        ActivityEraseBinding activityEraseBinding5 = activity.binding;
                        if (activityEraseBinding5 != null) {
                            // Emptying the container and resetting its scale to 1 means a previous
                            // run's views or zoom are not kept.
                            activityEraseBinding5.eraseContainer.removeAllViews();
                            ActivityEraseBinding activityEraseBinding6 = activity.binding;
                            if (activityEraseBinding6 != null) {
                                activityEraseBinding6.eraseContainer.setScaleX(1.0f);
                                ActivityEraseBinding activityEraseBinding7 = activity.binding;
                                if (activityEraseBinding7 != null) {
                                    activityEraseBinding7.eraseContainer.setScaleY(1.0f);
                                    ActivityEraseBinding activityEraseBinding8 = activity.binding;
                                    if (activityEraseBinding8 != null) {
                                        // By default a container draws later children on top, so
                                        // adding the background first and the eraser second puts
                                        // the eraser view above it.
                                        activityEraseBinding8.eraseContainer.addView(activity.backgroundImageView);
                                        ActivityEraseBinding activityEraseBinding9 = activity.binding;
                                        if (activityEraseBinding9 != null) {
                                            activityEraseBinding9.eraseContainer.addView(activity.eraseView);
                                            EraseView eraseView10 = activity.eraseView;
                                            Intrinsics.checkNotNull(eraseView10);
                                            eraseView10.invalidate();
                                            ImageView imageView2 = activity.backgroundImageView;
                                            Intrinsics.checkNotNull(imageView2);
                                            // GONE keeps the background in the view tree, hidden
                                            // and taking no space.
                                            imageView2.setVisibility(View.GONE);
                                            EraseView eraseView11 = activity.eraseView;
                                            Intrinsics.checkNotNull(eraseView11);
                                            // Both listeners hold the activity, so undo/redo state
                                            // changes and history actions from the view are
                                            // reported back to it.
                                            eraseView11.setUndoRedoListener(new EraseUndoRedoListener(activity));
                                            EraseView eraseView12 = activity.eraseView;
                                            Intrinsics.checkNotNull(eraseView12);
                                            eraseView12.setActionListener(new EraseHistoryListener(activity));
                                            return;
                                        }
                                        // The helper call always throws; the throw null after it
                                        // only satisfies Java's flow analysis and is never
                                        // reached.
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
