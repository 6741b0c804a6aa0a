package androidx.room;

import listeners.EventSource;
import core.EventListenerHolder;

public final class s_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;

    public s_2(EventSource source, Object value, Object error) {
        this.a = source;
        this.b = value;
        this.c = error;
    }

    @Override
    public final void run() {
        // muted is read when the task runs, not when it is queued, so muting between posting and
        // running drops the event.
        EventListenerHolder eventListenerHolder = (EventListenerHolder) this.a;
        Object value = this.b;
        com.google.firebase.firestore.b_2 error = (com.google.firebase.firestore.b_2) this.c;
        // Nothing is delivered once the listener has been muted.
        if (!eventListenerHolder.muted) {
            eventListenerHolder.listener.onEvent(value, error);
        }
    }
}
