package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface k_2 extends IInterface {
    public static final String k = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    public static abstract class a_2 extends Binder implements k_2 {
        /**
         * onTransact casts this to MultiInstanceInvalidationService$a for codes 1 to 3, so any
         * other subclass throws ClassCastException there.
         */
        public a_2() {
            attachInterface(this, k_2.k);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = k_2.k;
            // Codes 1 to 16777215 (0xFFFFFF) are the user call range and must carry the descriptor
            // token; enforceInterface throws SecurityException on a mismatch.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // Interface transaction: answers with the descriptor.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            j_2 callback = null;
            j_2.a_2.a_3 proxy;
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    // Code 3 writes nothing to reply.
                    int readInt = data.readInt();
                    String[] tables = data.createStringArray();
                    ((MultiInstanceInvalidationService$a) this).r(readInt, tables);
                } else {
                    IBinder binder = data.readStrongBinder();
                    // A null binder leaves callback null, and it is passed on as null.
                    if (binder != null) {
                        // In the same process the local object is used directly; from another
                        // process the binder is wrapped in a proxy.
                        IInterface local = binder.queryLocalInterface(j_2.j);
                        if (local != null && local instanceof j_2) {
                            callback = (j_2) local;
                        } else {
                            proxy = new j_2.a_2.a_3();
                            callback = proxy;
                            proxy.a = binder;
                        }
                    }
                    int readInt = data.readInt();
                    ((MultiInstanceInvalidationService$a) this).D0(callback, readInt);
                    reply.writeNoException();
                }
            } else {
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(j_2.j);
                    if (local != null && local instanceof j_2) {
                        callback = (j_2) local;
                    } else {
                        proxy = new j_2.a_2.a_3();
                        callback = proxy;
                        proxy.a = binder;
                    }
                }
                // Reads must follow the caller's write order: the binder first, then the name.
                String name = data.readString();
                int result = ((MultiInstanceInvalidationService$a) this).C2(callback, name);
                // The no-exception marker must come before the result, so that the caller's
                // exception check succeeds before it reads the int.
                reply.writeNoException();
                reply.writeInt(result);
            }
            return true;
        }
    }

    int C2(j_2 callback, String name) throws RemoteException;
}
