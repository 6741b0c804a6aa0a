package sg;

import runtime.PathHolder;

/** A typed holder: {@code item} holds the value. */
public class TypedHolder<T> extends PathHolder {
    public T item;
}
