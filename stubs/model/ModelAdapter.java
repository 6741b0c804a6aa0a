// Compile-only stand-in for the library adapter read by the dead onSaveInstanceState of
// DispatchingCallback. No job reaches it.
package model;

public class ModelAdapter {
    public state.Listener delegate;
}
