package app.pattern2

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

// The short names the pattern and sticker lists use for Glide's options.

/** centerCrop */
fun RequestOptions.c(): RequestOptions = centerCrop()

/** dontAnimate */
fun RequestOptions.h(): RequestOptions = dontAnimate()

/** thumbnail: shown while the image loads. */
fun <T> RequestBuilder<T>.I(thumbnail: RequestBuilder<T>): RequestBuilder<T> = thumbnail(thumbnail)
