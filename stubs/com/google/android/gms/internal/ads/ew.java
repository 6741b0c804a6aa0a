// Stand-in for the AdMob SDK's adapter creator (obfuscated ew).
package com.google.android.gms.internal.ads;

public class ew {
    public ew() {
    }
}
