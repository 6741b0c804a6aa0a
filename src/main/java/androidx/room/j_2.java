/*
 * A Binder interface that sends changed table names to another process: the nested a_3 proxy wraps
 * a remote IBinder and sends F1 as transaction code 1, carrying the interface token followed by
 * the table names.
 */
package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface j_2 extends IInterface {
    /**
     * The replace turns '$' into '.' at run time, giving the dotted descriptor name.
     */
    public static final String j = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    public static abstract class a_2 extends Binder implements j_2 {

        public static final class a_3 implements j_2 {
            public IBinder a;

            @Override
            public final IBinder asBinder() {
                return this.a;
            }

            @Override
            public final void F1(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(j_2.j);
                    data.writeStringArray(tables);
                    // One-way call: no reply parcel is expected.
                    this.a.transact(1, data, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }

    void F1(String[] tables) throws RemoteException;
}
