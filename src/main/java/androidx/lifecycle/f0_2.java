package androidx.lifecycle;

/**
 * Marker the application class carries as a lifecycle observer.
 */
public interface f0_2 extends LifecycleObserver {
}
