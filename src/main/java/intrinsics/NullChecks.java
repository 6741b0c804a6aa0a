package intrinsics;

/**
 * The same checks as runtime.NullChecks, under the package these callers import.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        runtime.NullChecks.checkNotNull(value);
    }


    public static void checkNotNullParameter(Object value, String name) {
        runtime.NullChecks.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        runtime.NullChecks.checkParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        runtime.NullChecks.checkParameterIsNotNull(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        runtime.NullChecks.checkParameterNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        runtime.NullChecks.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        runtime.NullChecks.checkExpressionNotNull(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        runtime.NullChecks.checkValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return runtime.NullChecks.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return runtime.NullChecks.isSame(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        runtime.NullChecks.throwUninitialized(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        runtime.NullChecks.throwUninitializedProperty(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        runtime.NullChecks.throwUninitializedPropertyAccessException(propertyName);
    }
}
