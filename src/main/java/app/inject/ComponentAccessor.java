package app.inject;

import java.util.Set;

import providers.Deferred;
import providers.Provider;

/**
 * Each lookup has a Class form and a ComponentKey form. getInstances returns a Set for one key.
 */
public interface ComponentAccessor {
    <T> T getInstance(Class<T> cls);

    <T> Set<T> getInstances(ComponentKey<T> componentKey);

    <T> T getInstance(ComponentKey<T> componentKey);

    <T> Provider<T> getProvider(Class<T> cls);

    <T> Provider<T> getProvider(ComponentKey<T> componentKey);

    <T> Deferred<T> getDeferred(ComponentKey<T> componentKey);

    <T> Deferred<T> getDeferred(Class<T> cls);

}
