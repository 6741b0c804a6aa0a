package app.inject;

import com.google.firebase.components.ComponentRegistrar;

import providers.Provider;

public final class ComponentRegistrarProvider implements Provider {
    public final ComponentRegistrar registrar;

    public ComponentRegistrarProvider(ComponentRegistrar componentRegistrar) {
        this.registrar = componentRegistrar;
    }

    /**
     * Returns the registrar it was built with. No new instance is made per get().
     */
    @Override
    public final Object get() {
        return this.registrar;
    }
}
