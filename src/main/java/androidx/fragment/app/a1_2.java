// Compile-only: CapturingCallback.cancelAnimator casts to a1_2.b_2; no job reaches it.
package androidx.fragment.app;

public final class a1_2 {
    private a1_2() {
    }

    /** An animator operation, only logged. */
    public static class b_2 {
    }
}
