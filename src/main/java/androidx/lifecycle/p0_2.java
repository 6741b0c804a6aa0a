package androidx.lifecycle;

import collection.IterableMap;

/**
 * Adds an IterableMap keyed by l0_2 instances to r0_2.
 */
public class p0_2<T> extends r0_2<T> {
    public final IterableMap<l0_2<?>, a_2<?>> l = new IterableMap<>();

    public static final class a_2<V> implements s0_2<V> {
        @Override
        public final void onChanged(V v) {
            throw null;
        }
    }
}
