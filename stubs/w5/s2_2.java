// Stand-in for the AdMob SDK's MobileAds settings manager (obfuscated w5.s2_2): the state the app's
// MobileAds.initialize code reads and writes. Initialising completes at once and tells the queued
// listeners; nothing goes to the network.
package w5;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.internal.ads.ew;

public class s2_2 {
    private static s2_2 instance;

    /** Lock for the listener list and the flags. */
    public final Object a = new Object();
    /** Listeners waiting for initialisation to complete. */
    public final ArrayList<fd.a_2> b = new ArrayList<>();
    /** Initialisation started. */
    public boolean c;
    /** Initialisation complete. */
    public boolean d;
    /** Lock for the setup. */
    public final Object e = new Object();
    /** The SDK's client settings. */
    public final a_3 f = new a_3();

    private Context context;

    public static synchronized s2_2 c() {
        if (instance == null) {
            instance = new s2_2();
        }
        return instance;
    }

    /** The initialisation status (complete once d is set). */
    public Object b() {
        return d ? "READY" : "NOT_READY";
    }

    /** Binds the settings to the application context. */
    public void a(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Completes initialisation and tells every queued listener. */
    public void e(Context context) {
        List<fd.a_2> listeners;
        synchronized (a) {
            d = true;
            c = false;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        Object status = b();
        for (fd.a_2 listener : listeners) {
            listener.a(status);
        }
    }

    public static class a_3 {
        public r2_2 initListener;
        public ew adapterCreator;

        /** Registers the initialisation listener. */
        public void d4(r2_2 listener) throws android.os.RemoteException {
            this.initListener = listener;
        }

        /** Sets the adapter creator. */
        public void x1(ew creator) throws android.os.RemoteException {
            this.adapterCreator = creator;
        }
    }
}
