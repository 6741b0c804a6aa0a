package androidx.activity;

/**
 * String helper of CapturingCallback's log lines.
 */
public final class d0_2 {
    private d0_2() {
    }

    /** The text followed by the number. */
    public static String h(String text, int value) {
        return text + value;
    }
}
