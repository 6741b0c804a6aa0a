// Stand-in for the Play services ObjectWrapper (obfuscated w6.b_2): d1 unwraps a wrapped object.
package w6;

public final class b_2 {
    private b_2() {
    }

    public static Object d1(Object wrapped) {
        return wrapped;
    }
}
