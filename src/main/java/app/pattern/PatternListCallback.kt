/*
 * Pushes the non-null image of each pattern entity into the activity's pattern adapter. A null
 * list makes the !! throw.
 */
package app.pattern

import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity
import com.tools.text.curvetextonphoto.data.entity.PatternsEntity

class PatternListCallback(private val activity: PatternActivity) : (List<PatternsEntity>?) -> Unit {
    override fun invoke(patternImages: List<PatternsEntity>?) {
        activity.patternAdapter.value.submitList(patternImages!!.mapNotNull { it.image })
    }
}
