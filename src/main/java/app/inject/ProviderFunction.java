package app.inject;

/**
 * T does not appear in the return type, so create returns Object and callers cast.
 */
public interface ProviderFunction<T> {
    Object create(ComponentContext componentContext);
}
