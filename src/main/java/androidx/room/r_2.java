package androidx.room;

import android.app.Activity;

import app.inject.PendingEvents;
import rpc.StreamStatus;
import core.FragmentLifecycle;
import remote.RetryingStream;
import remote.StreamState;
import logging.DebugLogger;
import providers.AdEvent;
import assertions.Assert;
import intrinsics.NullChecks;

public final class r_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The argument order (first, type, second) differs from the field order.
     */
    public r_2(Object first, int type, Object second) {
        this.a = type;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        int i = this.a;
        Object second = this.c;
        Object first = this.b;
        switch (i) {
            case 0:
                {
                    androidx.activity.o_2.i(first);
                    String query = (String) second;
                    NullChecks.checkParameter(null, "this$0");
                    NullChecks.checkParameter(query, "$query");
                    throw null;
                }
            case 1:
                PendingEvents pendingEvents = (PendingEvents) first;
                AdEvent adEvent = (AdEvent) second;
                // The lock makes the null check and the add atomic. While resolved is null, events
                // queue in pending; after that, each event's get() result goes into resolved.
                synchronized (pendingEvents) {
                    if (pendingEvents.resolved == null) {
                        pendingEvents.pending.add(adEvent);
                    } else {
                        pendingEvents.resolved.add(adEvent.get());
                    }
                }
                return;
            case 2:
                Activity activity = (Activity) first;
                Runnable callback = (Runnable) second;
                // The lookup by tag lets repeated calls on one activity share a single observer
                // fragment.
                FragmentLifecycle.StopObserverFragment fragment = FragmentLifecycle.castFragment(
                        FragmentLifecycle.StopObserverFragment.class,
                        activity.getFragmentManager().findFragmentByTag("FirestoreOnStopObserverFragment"),
                        "FirestoreOnStopObserverFragment");
                // Attaches a fresh observer fragment when none is usable.
                if (fragment == null || fragment.isRemoving()) {
                    fragment = new FragmentLifecycle.StopObserverFragment();
                    // commitAllowingStateLoss permits this after state is saved.
                    // executePendingTransactions adds the fragment at once, so the next lookup by
                    // tag finds it instead of adding a second one.
                    activity.getFragmentManager().beginTransaction().add(fragment, "FirestoreOnStopObserverFragment")
                            .commitAllowingStateLoss();
                    activity.getFragmentManager().executePendingTransactions();
                }
                fragment.callbacks.add(callback);
                return;
            default:
                RetryingStream.StreamCloseHandler streamCloseHandler = (RetryingStream.StreamCloseHandler) first;
                StreamStatus streamStatus = (StreamStatus) second;
                boolean ok = streamStatus.isOk();
                RetryingStream stream = streamCloseHandler.this$0;
                if (ok) {
                    // %x prints the identity hash, so log lines from the same stream instance can
                    // be matched.
                    DebugLogger.debug(stream.getClass().getSimpleName(), "(%x) Stream closed.", Integer.valueOf(System.identityHashCode(stream)));
                } else {
                    DebugLogger.warn(stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", Integer.valueOf(System.identityHashCode(stream)), streamStatus);
                }
                Assert.check(stream.isStarted(), "Can't handle server close on non-started stream!", new Object[0]);
                // Every server close, including one with an OK status, moves the stream to Error
                // and passes the status along.
                stream.close(StreamState.Error, streamStatus);
                return;
        }
    }
}
