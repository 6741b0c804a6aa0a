package e;

import android.content.Intent;

/** An activity result as the dispatchers read it: a = result code, b = data. */
public final class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
