/*
 * Submits the image of each gradient entity to the activity's gradient adapter and drops entities
 * whose image is null. A null list makes the !! throw.
 */
package app.pattern

import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity
import com.tools.text.curvetextonphoto.data.entity.GradientsEntity

class GradientListCallback(private val activity: PatternActivity) : (List<GradientsEntity>?) -> Unit {
        override fun invoke(patternImages: List<GradientsEntity>?) {
            activity.gradientAdapter.value.submitList(patternImages!!.mapNotNull { it.image })
        }
    }
