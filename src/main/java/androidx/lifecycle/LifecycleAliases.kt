package androidx.lifecycle

/** The Lifecycle type under the short name FolderPagerAdapter uses. */
typealias w_2 = Lifecycle
