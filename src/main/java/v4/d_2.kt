package v4

import com.bumptech.glide.request.transition.Transition

/** Glide's Transition under the name the targets use. */
typealias d_2<R> = Transition<R>
