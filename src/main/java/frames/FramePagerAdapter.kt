/*
 * Supplies one FramesApiFragment page per folder name to a ViewPager2 and passes each name under
 * the "folderName" argument.
 */
package frames

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import frames2.FramesApiFragment

class FramePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val folderNames: ArrayList<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return folderNames.size
    }

    override fun createFragment(position: Int): Fragment {
        val folderName = folderNames[position]
        val fragment = FramesApiFragment()
        val bundle = Bundle().apply {
            putString("folderName", folderName)
        }
        // Passing the name as arguments lets the fragment get it back after the FragmentManager
        // recreates it.
        fragment.arguments = bundle

        return fragment
    }
}
