// Compile-only stand-in for the transport event store (obfuscated name x_2) that dead cases of
// ActivityResultDispatcher.apply and CallbackDispatcher.apply use. No job reaches it.
package app.callback;

public abstract class x_2 {
    /** Cursor / database function (obfuscated name a_2). */
    public interface a_2 {
        Object apply(Object obj);
    }

    /** Clock (its a() gives the time in ms). */
    public interface Clock {
        long a();
    }

    public Clock b;

    public abstract void c(int count, h5.c_2.a_2 reason, String logSource);
}
