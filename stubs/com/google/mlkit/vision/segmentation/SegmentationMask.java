// Stand-in for Google ML Kit selfie segmentation (SegmentationMask): the mask of the plain
// segmentation's foreground (see MLImageSegmentationAnalyzer). The buffer holds one float
// confidence per pixel (alpha / 255: 0 for background, 1.0 for the subject), row by row.
package com.google.mlkit.vision.segmentation;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SegmentationMask {
    private final Bitmap foreground;
    private final int width;
    private final int height;
    private final ByteBuffer buffer;

    public SegmentationMask(Bitmap foreground) {
        this.foreground = foreground;
        this.width = foreground.getWidth();
        this.height = foreground.getHeight();
        int[] pixels = new int[width * height];
        foreground.getPixels(pixels, 0, width, 0, 0, width, height);
        buffer = ByteBuffer.allocateDirect(pixels.length * 4).order(ByteOrder.nativeOrder());
        for (int p : pixels) {
            buffer.putFloat((p >>> 24) / 255f);
        }
        buffer.rewind();
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The foreground bitmap the mask was made from. */
    public Bitmap getForeground() {
        return foreground;
    }
}
