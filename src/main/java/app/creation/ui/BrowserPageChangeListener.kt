/*
 * Keeps CreationFragment's shared selection in step with a PictureBrowserFragment's ViewPager.
 * Each selected page replaces the selection with that one picture and becomes the fragment's
 * current position.
 */
package app.creation.ui

import androidx.viewpager.widget.ViewPager
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment

class BrowserPageChangeListener(private val fragment: PictureBrowserFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

    /**
     * Throws a NullPointerException through the !! checks if the picture list holds null at the
     * position read.
     */
    override fun onPageSelected(position: Int) {
        // Stored in a shared static, so every reader of CreationFragment sees the latest page.
        CreationFragment.selectedPosition = position

        // -1 marks that no page has been recorded yet; otherwise the picture at the old position
        // is read before currentPosition is overwritten.
        if (fragment.currentPosition != -1) {
            CreationFragment.selectedList.clear()
            CreationFragment.selectedList.add(CreationFragment.pictureList[position]!!)

            val previousItem = CreationFragment.pictureList[fragment.currentPosition]!!
            fragment.currentPosition = position
        } else {
            CreationFragment.selectedList.clear()
            CreationFragment.selectedList.add(CreationFragment.pictureList[position]!!)
            fragment.currentPosition = position
        }
    }
}
