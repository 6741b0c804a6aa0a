/*
 * Blurs with a RenderNode and a RenderEffect. blur records the bitmap into the node and attaches a
 * blur effect, and render draws that node on hardware canvases. On software canvases it falls back
 * to a RenderScriptBlurAlgorithm made on first need, which requires context to be set beforehand.
 */
package ui.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;


public final class RenderNodeBlurAlgorithm implements BlurAlgorithm {
    public Context context;
    public RenderScriptBlurAlgorithm fallback;
    public int lastHeight;
    public int lastWidth;
    public float radius = 1.0f;
    public final RenderNode renderNode = new RenderNode("BlurViewNode");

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

    @Override
    public final void render(Canvas canvas, Bitmap bitmap) {
        // On a hardware canvas the node applies the effect at draw time, so blur leaves the bitmap
        // itself unchanged.
        if (canvas.isHardwareAccelerated()) {
            canvas.drawRenderNode(this.renderNode);
            return;
        }
        if (this.fallback == null) {
            this.fallback = new RenderScriptBlurAlgorithm(this.context);
        }
        // The fallback blurs the bitmap in place with the radius saved by the last blur call.
        this.fallback.blur(bitmap, this.radius);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.fallback.paint);
    }

    @Override
    public final void destroy() {
        this.renderNode.discardDisplayList();
        RenderScriptBlurAlgorithm renderScriptBlurAlgorithm = this.fallback;
        if (renderScriptBlurAlgorithm != null) {
            renderScriptBlurAlgorithm.destroy();
        }
    }

    @Override
    public final Bitmap blur(Bitmap bitmap, float blurRadius) {
        this.radius = blurRadius;
        int height = bitmap.getHeight();
        int previousHeight = this.lastHeight;
        RenderNode renderNode = this.renderNode;
        // Node bounds are reset only when the bitmap size changes; lastWidth and lastHeight start
        // at 0.
        if (height != previousHeight || bitmap.getWidth() != this.lastWidth) {
            this.lastHeight = bitmap.getHeight();
            this.lastWidth = bitmap.getWidth();
            renderNode.setPosition(0, 0, this.lastWidth, this.lastHeight);
        }
        android.graphics.RecordingCanvas recordingCanvas = renderNode.beginRecording();
        recordingCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        renderNode.endRecording();
        // MIRROR tiling reflects edge pixels, so the blur does not fade toward the borders.
        renderNode.setRenderEffect(RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.MIRROR));
        return bitmap;
    }
}
