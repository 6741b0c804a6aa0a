/*
 * Holds shared static instances: an empty TimestampedValue and a default Assert.
 */
package app.storage;

import assertions.Assert;

public final class Holder {

    public static final TimestampedValue emptyEntry = new TimestampedValue();
    public static final Assert defaultHelper = new Assert();
}
