package sg;

import runtime.PathHolder;

/** A typed holder: {@code a} holds the value. */
public class y_2<T> extends PathHolder {
    public T a;
}
