// Stand-in for Huawei ML Kit (MLImageSegmentationAnalyzer): a plain segmentation that takes the
// whole input bitmap as the foreground (an ARGB_8888 copy of it).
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
        Bitmap foreground = input.copy(Bitmap.Config.ARGB_8888, true);
        return new MLImageSegmentation(input, foreground);
    }
}
