package app.function

import android.view.View

/**
 * The click action app.listeners3.ViewClickListener (kind 10) runs: the function setClickAction
 * passes.
 */
typealias BitmapCallback = (View) -> Unit
