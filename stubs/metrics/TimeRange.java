// Compile-only stand-in for the transport TimeWindow that app.callback.IdCursorMapper (not on any
// job) builds. No job reaches it.
package metrics;

public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
