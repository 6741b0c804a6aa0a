/*
 * Hands every click straight to one ViewActionClickListener, created once with 9 and the rate
 * dialog.
 */
package rating

import android.view.View
import app.handlers.ViewActionClickListener

/** Third emoji (thinking): ViewActionClickListener's rating case (9). */
class ThinkingRatingClickListener(dialog: RateUsDialog) : View.OnClickListener {
    private val delegate = ViewActionClickListener(9, dialog)

    override fun onClick(v: View?) = delegate.onClick(v)
}
