// Stand-in for the AdMob SDK's second background initialisation task (obfuscated w5.q2_2).
package w5;

import android.content.Context;

public class q2_2 implements Runnable {
    private final s2_2 settings;
    private final Context context;

    public q2_2(s2_2 settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.e(context);
    }
}
