// Stand-in for the AdMob SDK's client flags (obfuscated po): each field's d() reads the flag;
// every flag of the stand-in is off.
package com.google.android.gms.internal.ads;

public final class po {
    public static final a_3 a = new a_3();
    public static final a_3 b = new a_3();
    public static final a_3 d = new a_3();

    private po() {
    }

    public static final class a_3 {
        public Object d() {
            return Boolean.FALSE;
        }
    }
}
