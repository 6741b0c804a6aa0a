package androidx.lifecycle;

/**
 * The process lifecycle: x0_2.i.f.a(observer) adds an observer to ProcessLifecycleOwner's
 * lifecycle, which moves to STARTED when the app comes to the foreground and to CREATED when it
 * leaves it.
 */
public final class x0_2 {
    public static final x0_2 i = new x0_2();

    public final Registry f = new Registry();

    private x0_2() {
    }

    public static final class Registry {
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
