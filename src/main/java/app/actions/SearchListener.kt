/*
 * Forwards search-view events to SearchActivity: callbacks a and b both log and run performSearch
 * with 51 and the query text. Callbacks c and d only log under the TEST tag.
 */
package app.actions

import android.util.Log
import com.tools.text.curvetextonphoto.activity.SearchActivity

class SearchListener(private val activity: SearchActivity) : com.obtenor.library.ui.multisearchviewlib.MultiSearchView.a_2 {
    override fun a(index: Int, query: android.text.Editable) {
        Log.v("TEST", "complete: index: " + index + ", query: " + query)
        // toString snapshots the Editable's current text.
        activity.performSearch(51, query.toString())
    }

    override fun b(index: Int, query: android.text.Editable) {
        Log.v("TEST", "onItemSelected: index: " + index + ", query: " + query)
        activity.performSearch(51, query.toString())
    }

    override fun c(index: Int, text: CharSequence) {
        Log.v("TEST", "changed: index: " + index + ", query: " + text)
    }

    override fun d(index: Int) {
        Log.v("TEST", "remove: index: " + index)
    }
}
