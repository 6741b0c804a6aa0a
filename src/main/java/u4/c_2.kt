package u4

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget

/**
 * Glide's CustomTarget under the names the targets use: b receives the resource, h is told when
 * the load is cleared, f when it fails.
 */
abstract class c_2<T : Any> : CustomTarget<T>() {
    abstract fun b(resource: T, transition: v4.d_2<in T>?)

    abstract fun h(placeholder: Drawable?)

    open fun f(errorDrawable: Drawable?) {}

    override fun onResourceReady(resource: T, transition: v4.d_2<in T>?) = b(resource, transition)

    override fun onLoadCleared(placeholder: Drawable?) = h(placeholder)

    override fun onLoadFailed(errorDrawable: Drawable?) = f(errorDrawable)
}
