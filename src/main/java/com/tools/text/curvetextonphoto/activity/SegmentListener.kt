package com.tools.text.curvetextonphoto.activity

import android.graphics.Bitmap
import com.google.mlkit.vision.segmentation.SegmentationMask

/** Progress of a person segmentation started with [segmentImage]. */
interface SegmentListener {
    fun onSuccess(mask: SegmentationMask)
    fun onFailure(error: String?)
    fun onStart()
    fun onComplete()
}

/**
 * Segments [bitmap] (createSegmentationAnalyzer must have run) and reports to [listener]: the
 * start at once, then the cut-out as a mask and the end. A failed segmentation is handled by the
 * screen's failure callback.
 */
fun AdsActivity.segmentImage(bitmap: Bitmap, listener: SegmentListener) {
    listener.onStart()
    segmentImage(bitmap) { foreground ->
        listener.onSuccess(SegmentationMask(foreground))
        listener.onComplete()
    }
}
