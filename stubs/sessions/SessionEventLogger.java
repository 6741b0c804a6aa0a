// Compile-only stand-in for the Firebase Sessions event logger (dead default case of
// DispatchingCallback.apply). No job reaches it.
package sessions;

public class SessionEventLogger {
}
