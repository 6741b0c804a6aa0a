// Compile-only stand-in for the event type of components.Lazy.Deferred (dead onEvent of
// CapturingCallback). No job reaches it.
package components;

public class AdEvent {
}
