package callbacks

import com.bumptech.glide.RequestBuilder

/** Glide's centre crop, under the short name the result callbacks use. */
fun <T> RequestBuilder<T>.c(): RequestBuilder<T> = centerCrop()
