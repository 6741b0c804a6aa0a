package gesture

import android.content.Context
import android.view.GestureDetector

/** Wraps the GestureDetector that feeds a view's gesture listener. */
class GestureHandler(context: Context, listener: GestureDetector.OnGestureListener) {
    class Impl(context: Context, listener: GestureDetector.OnGestureListener) {
        val detector = GestureDetector(context, listener)
    }

    val impl = Impl(context, listener)
}
