package app.inject;

public final class FixedValueFactory implements ProviderFunction {
    public final Object value;

    /**
     * Returns the same object on every call. The context is ignored.
     */
    public FixedValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ComponentContext componentContext) {
        return this.value;
    }
}
