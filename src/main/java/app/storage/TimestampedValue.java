/*
 * Pairs a value with a mutable timestamp; a payload must be non-null and starts at time 0, while
 * the no-argument form holds an empty string dated Long.MIN_VALUE.
 */
package app.storage;

import data.Payload;

import validation.ArgumentChecks;

public final class TimestampedValue {
    public final Object value;
    public long timestamp;

    public TimestampedValue(Payload payload) {
        ArgumentChecks.checkNotNull(payload);
        value = payload;
    }

    public TimestampedValue() {
        value = "";
        timestamp = Long.MIN_VALUE;
    }
}
