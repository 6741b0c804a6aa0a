// Stand-in for the AdMob SDK's native ad MediaContent: field a is its source, m() = has video,
// h() = main image (wrapped).
package com.google.android.gms.ads;

import android.os.RemoteException;

public class MediaContent {
    public final Source a;

    public MediaContent(Source source) {
        this.a = source;
    }

    public interface Source {
        boolean m() throws RemoteException;

        Object h() throws RemoteException;
    }
}
