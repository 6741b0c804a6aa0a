package androidx.lifecycle;

/**
 * A DefaultLifecycleObserver whose callbacks take a g0_2: a = created, b = resumed, e = paused.
 * The default methods pass each lifecycle event on to them.
 */
public interface l_2 extends DefaultLifecycleObserver {
    void a(g0_2 owner);

    void b(g0_2 owner);

    void e(g0_2 owner);

    void onStart(g0_2 owner);

    void onStop(g0_2 owner);

    void onDestroy(g0_2 owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        a(g0_2.of(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        onStart(g0_2.of(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        b(g0_2.of(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        e(g0_2.of(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        onStop(g0_2.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        onDestroy(g0_2.of(owner));
    }
}
