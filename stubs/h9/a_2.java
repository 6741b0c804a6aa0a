// Stand-in for Firebase Analytics KTX (obfuscated name h9.a_2): a() is Firebase.analytics.
package h9;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    private a_2() {
    }

    public static FirebaseAnalytics a() {
        return FirebaseAnalytics.getInstance();
    }
}
