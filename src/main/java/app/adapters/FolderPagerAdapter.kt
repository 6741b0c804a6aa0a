package app.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.styles.StyleListFragment
import pager.PageFragmentAdapter

/**
 * Holds folder names, one page per entry. Pages are built from these strings on demand.
 */
class FolderPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, val fragments: ArrayList<String>) :
    PageFragmentAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        val folderName = fragments[position]
        val fragment = StyleListFragment()
        val bundle = Bundle()
        // Each page receives its folder through the "folderName" argument key.
        bundle.putString("folderName", folderName)
        fragment.arguments = bundle
        return fragment
    }
}
