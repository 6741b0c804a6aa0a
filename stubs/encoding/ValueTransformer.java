// Compile-only stand-in for a library function interface that DispatchingCallback implements;
// its apply() is never called by a job.
package encoding;

public interface ValueTransformer {
    Object apply(Object input);
}
