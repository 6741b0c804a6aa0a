package androidx.lifecycle;

public class r0_2<T> extends l0_2<T> {

    /**
     * Both overrides only forward to l0_2; h is sealed here, j stays overridable.
     */
    @Override
    public final void h(T value) {
        super.h(value);
    }

    @Override
    public void j(T value) {
        super.j(value);
    }
}
