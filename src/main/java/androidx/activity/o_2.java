// Compile-only: androidx.room.EraseBackgroundTask cases 0 and 1 call it before throwing; no job reaches them.
package androidx.activity;

public final class o_2 {
    private o_2() {
    }

    public static void i(Object value) {
    }
}
