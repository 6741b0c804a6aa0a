// Compile-only stand-in for the view that app/ui2/GlobalLayoutRemover notifies after its first
// layout pass. No job reaches it.
package app.ui2;

import android.content.Context;
import android.view.View;

public class MeasuredView extends View {
    public MeasuredView(Context context) {
        super(context);
    }

    public void onViewReady() {
    }
}
