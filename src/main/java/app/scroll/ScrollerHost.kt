/*
 * Holds an optional OverScroller in a mutable state object; it is null until assigned.
 */
package app.scroll

import android.widget.OverScroller

sealed class ScrollerHost {
    class ScrollerState : ScrollerHost() {
        var scroller: OverScroller? = null
    }
}
