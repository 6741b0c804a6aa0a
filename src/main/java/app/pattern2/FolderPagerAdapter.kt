/*
 * Gives a ViewPager2 one page per folder name. Each page is a StickerApiFragment told its folder
 * through the "folderName" argument.
 */
package app.pattern2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.sticker.StickerApiFragment

class FolderPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    val folders: ArrayList<String>
) : FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        val folderName = folders[position]
        // A fresh fragment is made per call and FragmentStateAdapter keeps it. Its folder goes in
        // arguments because those survive when the fragment is recreated.
        val fragment = StickerApiFragment()
        val bundle = Bundle()
        bundle.putString("folderName", folderName)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * There is one page per folder name, so position in createFragment is always a valid index.
     */
    override fun getItemCount(): Int {
        return folders.size
    }
}
