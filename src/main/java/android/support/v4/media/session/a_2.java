package android.support.v4.media.session;

/** Small string and arithmetic helpers shared by several classes. */
public final class a_2 {
    private a_2() {
    }

    /** {@code prefix + value}. */
    public static String d(String prefix, Object value) {
        return prefix + value;
    }

    /** A builder that starts with {@code text}. */
    public static StringBuilder i(String text) {
        return new StringBuilder(text);
    }

    /** Appends {@code value} and {@code suffix}, returns the whole text. */
    public static String g(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** {@code (to - from) * fraction + start}. */
    public static float c(float to, float from, float fraction, float start) {
        return ((to - from) * fraction) + start;
    }
}
