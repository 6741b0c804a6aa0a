package e;

import android.content.Intent;

/** An activity result as the dispatchers read it: a = result code, b = data. */
public final class ActivityResultData {
    public final int a;
    public final Intent b;

    public ActivityResultData(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
