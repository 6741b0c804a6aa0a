/*
 * Blurs bitmaps in place with RenderScript's intrinsic Gaussian blur on 8-bit RGBA pixels. Each
 * call wraps the bitmap in a fresh input allocation, runs the script into an output allocation
 * kept between calls, and copies the result back. render then draws the bitmap with bitmap
 * filtering.
 */
package ui.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlurAlgorithm implements BlurAlgorithm {
    public int lastHeight;
    public int lastWidth;
    public Allocation outputAllocation;
    public final RenderScript renderScript;
    public final ScriptIntrinsicBlur blurScript;
    /**
     * FILTER_BITMAP_FLAG smooths the upscaled bitmap.
     */
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    @Override
    public final Bitmap.Config getConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void release() {
    }

    public RenderScriptBlurAlgorithm(Context context) {
        // Sizes of -1 make sure the first blur call builds an output allocation.
        this.lastWidth = -1;
        this.lastHeight = -1;
        RenderScript renderScript = RenderScript.create(context);
        this.renderScript = renderScript;
        this.blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    @Override
    public final void render(Canvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.paint);
    }

    @Override
    public final void destroy() {
        this.blurScript.destroy();
        this.renderScript.destroy();
        Allocation allocation = this.outputAllocation;
        if (allocation != null) {
            allocation.destroy();
        }
    }

    @Override
    public final Bitmap blur(Bitmap bitmap, float blurRadius) {
        RenderScript renderScript = this.renderScript;
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, bitmap);
        // The output allocation is rebuilt, and the old one destroyed, only when the bitmap size
        // differs from the last call. The new one uses the input's type.
        if (bitmap.getHeight() != this.lastHeight || bitmap.getWidth() != this.lastWidth) {
            Allocation allocation = this.outputAllocation;
            if (allocation != null) {
                allocation.destroy();
            }
            this.outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
            this.lastWidth = bitmap.getWidth();
            this.lastHeight = bitmap.getHeight();
        }
        ScriptIntrinsicBlur scriptIntrinsicBlur = this.blurScript;
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25; other values throw.
        scriptIntrinsicBlur.setRadius(blurRadius);
        scriptIntrinsicBlur.setInput(inputAllocation);
        scriptIntrinsicBlur.forEach(this.outputAllocation);
        // Copying back into the source bitmap means the caller gets the same object returned, now
        // blurred.
        this.outputAllocation.copyTo(bitmap);
        // The input allocation is made per call, so it is freed here, while outputAllocation is
        // kept until destroy.
        inputAllocation.destroy();
        return bitmap;
    }
}
