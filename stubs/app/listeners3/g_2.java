// Compile-only stand-in for a search-library view holder named by app/listeners3 (the clear case
// 0 of ViewClickListener and type 0 of AlphaWidthAnimator / ScaleScrollAnimator): an input i, a
// view d that is faded and scaled, and q() run after clearing. No job reaches it.
package app.listeners3;

import android.view.View;
import android.widget.EditText;

public class g_2 {
    public EditText i;
    public View d;

    public void q() {
    }
}
