// Compile-only stand-in for the Tasks Task that the dead onResult of DispatchingCallback reads.
// No job reaches it.
package tasks;

public interface TaskHandle {
    Object getResult();
}
