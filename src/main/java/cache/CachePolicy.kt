package cache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Glide disk caching of the list images. */
object CachePolicy {
    @JvmField
    val ITEM_IMAGES: DiskCacheStrategy = DiskCacheStrategy.ALL
}
