// Compile-only stand-in for the Firestore Supplier that CapturingCallback implements; its get() is
// never called by a job.
package storeutil;

public interface Cancelable {
    Object get();
}
