// Compile-only stand-in for the Firebase Sessions encoder holder (dead default case of
// DispatchingCallback.apply). No job reaches it.
package sessions;

public final class SessionEvents {
    public interface Encoder {
        String encode(SessionEvent event);
    }

    public static Encoder SESSION_EVENT_ENCODER;

    private SessionEvents() {
    }
}
