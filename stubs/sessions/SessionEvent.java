// Compile-only stand-in for a Firebase Sessions event (dead default case of
// DispatchingCallback.apply). No job reaches it.
package sessions;

public class SessionEvent {
}
