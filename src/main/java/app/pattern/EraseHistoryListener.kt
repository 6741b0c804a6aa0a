/*
 * Relays erase view history events to the EraseActivity's UI thread by posting a new runnable for
 * each event. A change event also passes its history index.
 */
package app.pattern

import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity
import ui.imageutil.EraseView

class EraseHistoryListener(private val activity: EraseActivity) : EraseView.OnHistoryListener {
    override fun onHistoryCleared() {
        activity.runOnUiThread(EmptyRunnable())
    }

    /**
     * The history index is handed on to the runnable.
     */
    override fun onHistoryChanged(index: Int) {
        activity.runOnUiThread(IndexedEmptyRunnable(index))
    }
}
