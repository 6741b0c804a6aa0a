/*
 * onTouchEvent passes each touch through TouchGestureDetector back to handleTouch. That method
 * maps the touch through the inverse image matrix into bitmap pixels and paints into sourceBitmap
 * through sourceCanvas. Each finished stroke, magic tap or lasso cut becomes an Action that
 * addAction appends after dropping any actions past currentIndx, so a new change discards the redo
 * tail. setImageBitmap must run before editing: the first bitmap it gets becomes originalBitmap,
 * and every call replaces sourceBitmap with a fresh mutable copy. mode is static, so setMODE on
 * one view changes the mode of all of them.
 */
package ui.imageutil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import gesture.TouchGestureDetector;

/**
 * Image view of the erase screen. It shows a mutable copy of the image and changes it by touch:
 * mode 1 erases along the finger, 2 (magic) clears every pixel close in colour to the touched one,
 * 3 draws a lasso that applyLassoCut clears inside or outside, 4 restores from the first image,
 * 0 (zoom) leaves touches to the container. Every change is kept as an action, so undo replays the
 * actions up to currentIndx on the first image.
 */
public class EraseView extends AppCompatImageView {

    /** Mode of the last EraseView set up; mode and currentMode are one value under two names. */
    public static int currentMode = 1;
    /**
     * Read by handleTouch, onDraw and setMODE; 0 makes handleTouch ignore touches.
     */
    public static int mode = 1;

    /**
     * The mutable ARGB_8888 copy that is shown and edited; sourceCanvas draws into it.
     */
    public Bitmap sourceBitmap;
    public Canvas sourceCanvas;
    public Bitmap lastBitmap;
    /**
     * Set only by the first non-null setImageBitmap; restore strokes paint from it.
     */
    public Bitmap originalBitmap;
    /**
     * Snapshot taken just before the last magic clear, so ThresholdTask can repeat that clear on
     * the unchanged pixels.
     */
    public Bitmap cachedMask;
    /**
     * Minimum move, in bitmap pixels on either axis, before a point is added to the path.
     */
    public int touchTolerance = 2;
    public int threshold = 30;
    /**
     * The last touch in view coordinates, offset included; onDraw centres the brush circle here.
     */
    public float lastX = 100f;
    public float lastY = 100f;
    public ArrayList<Path> paths = new ArrayList<>();
    /**
     * Used as the stroke width in bitmap pixels and, halved, as the cursor circle's radius in view
     * pixels.
     */
    public int brushSize = 18;
    public int eraserWidth = 18;
    public ArrayList<Action> undoPaths = new ArrayList<>();
    public ArrayList<Action> redoPaths = new ArrayList<>();
    public int selectedIndex = -1;
    public boolean isDrawing;
    public boolean canDraw = true;
    public Paint outlinePaint = new Paint();
    public Paint dashPaint = new Paint();
    public int cornerSize;
    public boolean showCursor = true;
    public boolean isZooming;
    public boolean isDragging;
    public boolean eraseEnabled = true;
    public boolean undoEnabled = true;
    public boolean redoEnabled = true;
    public boolean isRestoring;
    public boolean firstDraw = true;
    public Path cursorPath = new Path();
    public ArrayList<PointF> points = new ArrayList<>();
    public float maxScale = 8f;
    public float minScale = 0.5f;
    public ArrayList<Action> history = new ArrayList<>();
    public int previewWidth = 200;
    public int previewHeight = 200;
    public Paint bitmapPaint = new Paint();
    public Paint erasePaint = new Paint();
    public PointF lastPoint;
    public Path erasePath = new Path();
    public int cursorOffsetX = 18;
    public int cursorOffsetY = 18;
    public boolean isModified;
    public ArrayList<Action> actions = new ArrayList<>();
    public TouchGestureDetector touchDetector;
    public Activity activity;
    /**
     * ThresholdTask clears this in a finally block, so it is cleared even when the re-run throws.
     */
    public volatile boolean isComputing;

    // Undo/redo state read by the erase screen: the applied actions are pathListRedo[0..currentIndx].
    public boolean drawUndoRedo;
    /**
     * Index of the last applied action; -1 means none, so the number of applied actions is
     * currentIndx + 1.
     */
    public int currentIndx = -1;
    /**
     * Both undo names start as the same list object as actions; syncLists points them at actions
     * again after it is replaced.
     */
    public ArrayList<Action> pathListRedo = actions;
    public ArrayList<Action> undoList = actions;
    public ListUndoRedo undoRedoListener;
    public Dialog dialog;

    private OnHistoryListener historyListener;
    private boolean editMode;
    private boolean touchEnabled = true;
    /**
     * Added to each touch y before mapping, so the edit point and cursor sit that many view pixels
     * below the finger.
     */
    private int offset;
    private boolean touching;
    /**
     * Lasso in bitmap coordinates; it stays after the finger lifts until applyLassoCut or a mode
     * other than 3 resets it.
     */
    private final Path lassoPath = new Path();
    private final Path viewPath = new Path();
    /**
     * CLEAR leaves every covered pixel fully transparent; lasso cuts fill with this paint.
     */
    private final Paint clearFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bitmap point of the last magic tap; ThresholdTask checks magicX, which is -1 until the first
     * tap.
     */
    private float magicX = -1f;
    private float magicY = -1f;

    public EraseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With MATRIX, getImageMatrix is the whole view-to-bitmap mapping, which toBitmap inverts.
        setScaleType(ScaleType.MATRIX);
        clearFillPaint.setStyle(Paint.Style.FILL);
        clearFillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        touchDetector = new TouchGestureDetector(new GestureCallback());
    }

    /** One recorded change of the image. */
    public static final class Action {
        public final int mode;
        public final Path path;
        public final float width;
        /**
         * Not final, because ThresholdTask rewrites it so that replays use the threshold of the
         * last re-run.
         */
        public int threshold;
        public final float x;
        public final float y;
        /**
         * Used only by lasso actions: true clears inside the path, false clears outside it.
         */
        public final boolean inside;

        Action(int mode, Path path, float width, int threshold, float x, float y, boolean inside) {
            this.mode = mode;
            this.path = path;
            this.width = width;
            this.threshold = threshold;
            this.x = x;
            this.y = y;
            this.inside = inside;
        }
    }

    /** Undo and redo availability, told after every change. */
    public interface ListUndoRedo {
        void onUndoChanged(int count, boolean enabled);

        void onRedoChanged(int count, boolean enabled);
    }

    /**
     * The default methods route the generic names to the state-named ones, so an implementer
     * writes only those two.
     */
    public interface OnUndoRedoStateListener extends ListUndoRedo {
        void onUndoStateChanged(int count, boolean enabled);

        void onRedoStateChanged(int count, boolean enabled);

        @Override
        default void onUndoChanged(int count, boolean enabled) {
            onUndoStateChanged(count, enabled);
        }

        @Override
        default void onRedoChanged(int count, boolean enabled) {
            onRedoStateChanged(count, enabled);
        }
    }

    public interface OnHistoryListener {
        void onHistoryCleared();

        void onHistoryChanged(int index);
    }

    /** Touches handed over by the gesture detector. */
    public class GestureCallback {
        public boolean onTouch(MotionEvent event) {
            return handleTouch(event);
        }
    }

    /** Re-runs the last magic clear with the current threshold. */
    public class ThresholdTask {
        private final int taskMode;

        public ThresholdTask(int taskMode) {
            this.taskMode = taskMode;
        }

        public void execute() {
            try {
                // Runs only for magic mode, and only after a magic tap has stored its pre-clear
                // snapshot.
                if (cachedMask != null && magicX >= 0 && taskMode == 2) {
                    Canvas canvas = new Canvas(sourceBitmap);
                    // Puts back the snapshot so the new threshold starts from the same pixels; for
                    // example, lowering 30 to 10 brings back pixels the clear at 30 removed.
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    canvas.drawBitmap(cachedMask, 0f, 0f, null);
                    magicClear(sourceBitmap, magicX, magicY, threshold);
                    syncLists();
                    // The stored threshold is changed only when the current action is a magic
                    // clear.
                    if (currentIndx >= 0 && currentIndx < actions.size() && actions.get(currentIndx).mode == 2) {
                        actions.get(currentIndx).threshold = threshold;
                    }
                    postInvalidate();
                }
            } finally {
                isComputing = false;
            }
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm == null) {
            super.setImageBitmap(null);
            return;
        }
        if (originalBitmap == null) {
            originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, false);
        }
        // Editing needs a mutable bitmap, so even a mutable input is copied and the caller's
        // bitmap is not drawn on.
        sourceBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
        sourceCanvas = new Canvas(sourceBitmap);
        super.setImageBitmap(sourceBitmap);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        invalidate();
    }

    public void setMODE(int newMode) {
        currentMode = newMode;
        mode = newMode;
        // Leaving lasso mode drops a lasso that has not been cut, so it is neither drawn nor cut
        // later.
        if (newMode != 3) {
            lassoPath.reset();
        }
        invalidate();
    }

    public void enableTouch(boolean enabled) {
        touchEnabled = enabled;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        // Clamped to at least 1; eraserWidth and the erase paint follow brushSize.
        brushSize = Math.max(1, imaging.BitmapUtils.dpToPx(getContext(), radius));
        eraserWidth = brushSize;
        erasePaint.setStrokeWidth(brushSize);
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setUndoRedoListener(OnUndoRedoStateListener listener) {
        undoRedoListener = listener;
    }

    public void setActionListener(OnHistoryListener listener) {
        historyListener = listener;
    }

    /** The edited image, or null before an image is set. */
    public Bitmap getFinalBitmap() {
        if (sourceBitmap == null) {
            return null;
        }
        // A copy, so later edits in the view do not change the bitmap returned.
        return sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Replays the actions up to currentIndx on the image set last (the first image after undo). */
    public void redrawPaths() {
        // Actions are drawn on top of the current pixels, so the image has to be reset with
        // setImageBitmap first or the changes apply twice.
        syncLists();
        if (sourceBitmap == null) {
            return;
        }
        // Bound by both currentIndx and the list size, so a currentIndx beyond a replaced, shorter
        // list replays only what exists.
        for (int i = 0; i <= currentIndx && i < actions.size(); i++) {
            apply(actions.get(i));
        }
        invalidate();
    }

    /** Clears the image inside (true) or outside (false) the lasso drawn last. */
    public void applyLassoCut(boolean inside) {
        if (sourceBitmap == null || lassoPath.isEmpty()) {
            return;
        }
        // Stores a copy, because lassoPath is reset straight after and reused by the next lasso.
        Action action = new Action(3, new Path(lassoPath), 0f, threshold, 0f, 0f, inside);
        apply(action);
        addAction(action);
        lassoPath.reset();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap there is nothing to map into, so the touch is left to the parents.
        if (!touchEnabled || sourceBitmap == null) {
            return false;
        }
        return touchDetector.onTouchEvent(event);
    }

    private boolean handleTouch(MotionEvent event) {
        if (mode == 0) {
            // Zoom mode returns false so the gesture goes to the container instead.
            return false;
        }
        // offset is added before the inverse matrix, so it shifts by view pixels whatever the
        // zoom.
        float[] pt = toBitmap(event.getX(), event.getY() + offset);
        lastX = event.getX();
        lastY = event.getY() + offset;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                isDrawing = true;
                erasePath.reset();
                erasePath.moveTo(pt[0], pt[1]);
                if (mode == 3) {
                    lassoPath.reset();
                    lassoPath.moveTo(pt[0], pt[1]);
                }
                lastPoint = new PointF(pt[0], pt[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                // A point is skipped when it is closer than touchTolerance on both axes; with the
                // default 2, a move of (1, 1) adds nothing but (2, 0) does.
                if (lastPoint != null && (Math.abs(pt[0] - lastPoint.x) >= touchTolerance
                        || Math.abs(pt[1] - lastPoint.y) >= touchTolerance)) {
                    erasePath.lineTo(pt[0], pt[1]);
                    if (mode == 3) {
                        lassoPath.lineTo(pt[0], pt[1]);
                    } else if (mode == 1 || mode == 4) {
                        // Each accepted move is painted at once as a short segment, so the effect
                        // follows the finger before the whole stroke is recorded on lift.
                        Path segment = new Path();
                        segment.moveTo(lastPoint.x, lastPoint.y);
                        segment.lineTo(pt[0], pt[1]);
                        strokePath(mode, segment, brushSize);
                    }
                    lastPoint = new PointF(pt[0], pt[1]);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                isDrawing = false;
                if (mode == 1 || mode == 4) {
                    // The 0.1 px step makes a tap without movement a non-empty path, so it still
                    // leaves a dot.
                    erasePath.lineTo(pt[0] + 0.1f, pt[1]);
                    Path stroke = new Path(erasePath);
                    // The whole path is stroked again and stored, so a replay draws the same
                    // stroke as a single path.
                    strokePath(mode, stroke, brushSize);
                    addAction(new Action(mode, stroke, brushSize, threshold, 0f, 0f, false));
                } else if (mode == 2) {
                    cachedMask = sourceBitmap.copy(Bitmap.Config.ARGB_8888, false);
                    magicX = pt[0];
                    magicY = pt[1];
                    Action action = new Action(2, null, 0f, threshold, pt[0], pt[1], false);
                    apply(action);
                    addAction(action);
                } else if (mode == 3) {
                    // The lasso is only closed here; applyLassoCut makes the cut and records it.
                    lassoPath.close();
                }
                erasePath.reset();
                lastPoint = null;
                break;
            default:
                break;
        }
        // Set for every handled event, even a down that changes no pixels.
        isModified = true;
        invalidate();
        return true;
    }

    /** actions may be replaced from outside; the undo/redo names always follow it. */
    private void syncLists() {
        pathListRedo = actions;
        undoList = actions;
    }

    private float[] toBitmap(float x, float y) {
        float[] pt = new float[]{x, y};
        Matrix inverse = new Matrix();
        // When the matrix cannot be inverted, the view coordinates are used unchanged.
        if (getImageMatrix().invert(inverse)) {
            inverse.mapPoints(pt);
        }
        return pt;
    }

    private void apply(Action action) {
        switch (action.mode) {
            case 2:
                magicClear(sourceBitmap, action.x, action.y, action.threshold);
                break;
            case 3: {
                Path cut = new Path(action.path);
                // WINDING fills inside the path and INVERSE_WINDING fills everything outside it,
                // so the same clear paint removes either region.
                cut.setFillType(action.inside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
                sourceCanvas.drawPath(cut, clearFillPaint);
                break;
            }
            default:
                strokePath(action.mode, action.path, action.width);
                break;
        }
    }

    private void strokePath(int strokeMode, Path path, float width) {
        Paint paint;
        // Restore copies the original pixels back at the same bitmap coordinates, through a
        // clamped shader drawn with SRC; without originalBitmap the stroke erases instead.
        if (strokeMode == 4 && originalBitmap != null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        } else {
            paint = new Paint(erasePaint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(Math.max(1f, width));
        sourceCanvas.drawPath(path, paint);
    }

    /** Makes transparent every pixel whose colour is within threshold of the colour at (x, y). */
    static void magicClear(Bitmap bitmap, float x, float y, int threshold) {
        int px = (int) x;
        int py = (int) y;
        // A point outside the bitmap clears nothing.
        if (bitmap == null || px < 0 || py < 0 || px >= bitmap.getWidth() || py >= bitmap.getHeight()) {
            return;
        }
        int target = bitmap.getPixel(px, py);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int tr = Color.red(target);
        int tg = Color.green(target);
        int tb = Color.blue(target);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Each colour channel must be within threshold and alpha is not compared, so with
            // threshold 30 and target (200, 100, 50), the colour (225, 80, 60) is cleared but
            // (235, 100, 50) is not. Pixels that are already transparent are skipped.
            if (Color.alpha(c) != 0 && Math.abs(Color.red(c) - tr) <= threshold
                    && Math.abs(Color.green(c) - tg) <= threshold
                    && Math.abs(Color.blue(c) - tb) <= threshold) {
                pixels[i] = 0;
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private void addAction(Action action) {
        syncLists();
        // Drops the undone actions; for example, 5 actions with currentIndx 2 leave 3, and the new
        // action becomes index 3.
        while (actions.size() > currentIndx + 1) {
            actions.remove(actions.size() - 1);
        }
        actions.add(action);
        currentIndx = actions.size() - 1;
        drawUndoRedo = true;
        if (undoRedoListener != null) {
            // After a new action, undo reports the number of applied actions and redo reports
            // none.
            undoRedoListener.onUndoChanged(currentIndx + 1, true);
            undoRedoListener.onRedoChanged(0, false);
        }
        if (historyListener != null) {
            historyListener.onHistoryChanged(currentIndx);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Overlays appear only in edit mode; super draws the edited image in every mode.
        if (!editMode) {
            return;
        }
        if (mode == 3 && !lassoPath.isEmpty()) {
            viewPath.set(lassoPath);
            // The lasso is kept in bitmap coordinates, so the image matrix maps it onto the
            // screen.
            viewPath.transform(getImageMatrix());
            canvas.drawPath(viewPath, dashPaint);
        }
        if (showCursor && touching && (mode == 1 || mode == 4)) {
            // Drawn at the offset touch point, and only while a finger is down.
            canvas.drawCircle(lastX, lastY, brushSize / 2f, outlinePaint);
        }
    }
}
