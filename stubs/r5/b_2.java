// Stand-in for the AdMob SDK's background app open load task (obfuscated r5.b_2).
package r5;

import android.content.Context;

import com.google.android.gms.internal.ads.lj;

public class b_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final p5.f_2 request;
    private final a_2.a_3 callback;

    public b_2(Context context, String adUnitId, p5.f_2 request, a_2.a_3 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new lj(context, adUnitId, request.a, 3, callback).a();
    }
}
