package androidx.lifecycle;

/**
 * The lifecycle owner handed to l_2's callbacks.
 */
public interface g0_2 extends LifecycleOwner {

    /**
     * The owner itself when it already is a g0_2, else a g0_2 that reports its lifecycle.
     */
    static g0_2 of(LifecycleOwner owner) {
        if (owner instanceof g0_2) {
            return (g0_2) owner;
        }
        return owner::getLifecycle;
    }
}
