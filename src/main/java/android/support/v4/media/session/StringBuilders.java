package android.support.v4.media.session;

/** StringBuilder helpers of the garbage collector's log text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder that starts with {@code text}. */
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    /** Appends {@code value} and {@code suffix}, returns the whole text. */
    public static String appendWithSuffix(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
