package resources

import com.tools.text.curvetextonphoto.R

/** Attribute sets of the project's own views, in index order. */
object Styleable {
    /** CircleView: 0 background colour, 1 fill colour, 2 fill radius, 3 stroke colour, 4 stroke width. */
    @JvmField
    val CircleView: IntArray = intArrayOf(
        R.attr.cv_backgroundColor,
        R.attr.cv_fillColor,
        R.attr.cv_fillRadius,
        R.attr.cv_strokeColor,
        R.attr.cv_strokeWidth
    )
}
