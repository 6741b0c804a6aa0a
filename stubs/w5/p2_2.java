// Stand-in for the AdMob SDK's background initialisation task (obfuscated w5.p2_2).
package w5;

import android.content.Context;

public class p2_2 implements Runnable {
    private final s2_2 settings;
    private final Context context;

    public p2_2(s2_2 settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.e(context);
    }
}
