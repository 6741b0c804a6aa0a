// Compile-only stand-in for a saved-state listener that DispatchingCallback implements; its
// onSaveInstanceState() is never called by a job.
package state;

import android.os.Bundle;

public interface Listener {
    void onSaveInstanceState(Bundle bundle);
}
