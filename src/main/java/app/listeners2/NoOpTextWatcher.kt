/*
 * Makes beforeTextChanged and afterTextChanged final no-ops, so onTextChanged stays abstract as
 * the one hook a subclass supplies.
 */
package app.listeners2

import android.text.Editable
import android.text.TextWatcher

// Subclasses only implement onTextChanged.
abstract class NoOpTextWatcher : TextWatcher {
    final override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    final override fun afterTextChanged(s: Editable?) {}
}
