package app.inject;

import providers.Provider;

public final class DeferredProvider implements Provider {
    public final ComponentOwner owner;
    public final ComponentFactoryHolder factory;

    public DeferredProvider(ComponentOwner componentOwner, ComponentFactoryHolder componentFactoryHolder) {
        this.owner = componentOwner;
        this.factory = componentFactoryHolder;
    }

    /**
     * Nothing is cached: each get() calls the function again with a new ComponentContext.
     */
    @Override
    public final Object get() {
        ComponentOwner componentOwner = this.owner;
        return this.factory.providerFunction.create(new ComponentContext(this.factory, componentOwner));
    }
}
