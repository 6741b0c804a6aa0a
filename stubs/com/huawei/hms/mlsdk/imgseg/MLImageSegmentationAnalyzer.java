// Stand-in for Huawei ML Kit (MLImageSegmentationAnalyzer): a plain segmentation from the bitmap
// alone. The background is the mean colour of the 1-px border; pixels whose RGB distance to it is
// under 48 become transparent, the others keep their colour (ARGB_8888, same size).
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.ArrayList;
import java.util.List;

import taskcore.TaskImpl;

public final class MLImageSegmentationAnalyzer {
    private final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    /** Segments the frame; the task is complete when returned, listeners run through their executor. */
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        TaskImpl<MLImageSegmentation> task = new TaskImpl<>();
        try {
            task.complete(segment(frame), null);
        } catch (RuntimeException e) {
            task.complete(null, e);
        }
        return task;
    }

    public List<MLImageSegmentation> analyseFrame(MLFrame frame) {
        List<MLImageSegmentation> results = new ArrayList<>();
        results.add(segment(frame));
        return results;
    }

    public void stop() {
    }

    private static MLImageSegmentation segment(MLFrame frame) {
        Bitmap input = frame == null ? null : frame.readBitmap();
        if (input == null || input.isRecycled()) {
            throw new IllegalArgumentException("No bitmap in the frame");
        }
        int width = input.getWidth();
        int height = input.getHeight();
        int[] pixels = new int[width * height];
        input.getPixels(pixels, 0, width, 0, 0, width, height);
        long red = 0, green = 0, blue = 0, count = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (y == 0 || y == height - 1 || x == 0 || x == width - 1) {
                    int p = pixels[y * width + x];
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    count++;
                }
            }
        }
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            long dr = ((p >> 16) & 0xff) - red / count;
            long dg = ((p >> 8) & 0xff) - green / count;
            long db = (p & 0xff) - blue / count;
            if (dr * dr + dg * dg + db * db < 48 * 48) {
                pixels[i] = 0;
            }
        }
        Bitmap foreground = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        foreground.setPixels(pixels, 0, width, 0, 0, width, height);
        return new MLImageSegmentation(input, foreground);
    }
}
