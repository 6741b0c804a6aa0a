package androidx.fragment.app

/** The FragmentManager type under the short name FolderPagerAdapter uses. */
typealias h0_2 = FragmentManager
