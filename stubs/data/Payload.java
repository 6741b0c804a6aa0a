// Compile-only stand-in for the value that app/storage/TimestampedValue holds. No job reaches it.
package data;

public class Payload {
}
