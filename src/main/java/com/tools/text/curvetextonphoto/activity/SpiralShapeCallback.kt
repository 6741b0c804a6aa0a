/*
 * When a spiral shape result arrives, both shape views are reset and the result's two bitmaps are
 * loaded into them with Glide.
 */
package com.tools.text.curvetextonphoto.activity

import callbacks2.ResultCallback
import com.bumptech.glide.Glide
import shapes.SpiralShapeBitmaps

class SpiralShapeCallback(private val activity: SpiralActivity) :
    ResultCallback<SpiralShapeBitmaps> {

    override fun onResult(result: SpiralShapeBitmaps?) {

        SpiralActivity.resetImageTransform(activity.binding.shapeone)
        SpiralActivity.resetImageTransform(activity.binding.shapetwo)

        // A null result still resets both views and passes null to each load.
        Glide.with(activity).load(result?.shapeOne)
            .into(activity.binding.shapeone)
        Glide.with(activity).load(result?.shapeTwo)
            .into(activity.binding.shapetwo)
    }
}
