package rating

import android.view.View
import app.listeners.ActionClickListener

/** Fifth emoji (in love): ActionClickListener's rating case (its default branch). */
class InloveRatingClickListener(dialog: RateUsDialog) : View.OnClickListener {
    private val delegate = ActionClickListener(9, dialog)

    override fun onClick(v: View?) = delegate.onClick(v)
}
