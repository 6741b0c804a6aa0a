// Compile-only stand-in for the transport event store (obfuscated name x_2) that dead cases of
// ActivityResultDispatcher.apply and CallbackDispatcher.apply use, that app/callback/
// ComponentFactory builds and app/callback/CursorTask queries. No job reaches it.
package app.callback;

import android.database.sqlite.SQLiteDatabase;

public class x_2 {
    /** Cursor / database function (obfuscated name a_2). */
    public interface a_2 {
        Object apply(Object obj);
    }

    /** Clock (its a() gives the time in ms). */
    public interface Clock {
        long a();
    }

    public Clock b;

    public x_2(n5.a_2 wallClock, n5.a_2 clock, e_2 config, e0_2 schemaManager, bg.a_2 packageName) {
    }

    public void c(int count, h5.c_2.a_2 reason, String logSource) {
    }

    /** The row id of a transport context, or null. */
    public static Long g(SQLiteDatabase database, e5.s_2 transportContext) {
        return null;
    }

    public SQLiteDatabase f() {
        return null;
    }
}
