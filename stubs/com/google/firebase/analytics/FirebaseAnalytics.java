// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): events are
// written to the log and kept in memory (events), nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    /** Name under which a(Bundle) records its parameters (the app gives no event name there). */
    public static final String APP_EVENT = "app_event";

    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    /** Every event logged in this process, oldest first. */
    public static final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** The shared instance (what Firebase.analytics returns). */
    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        events.add(new Event(name, copy));
        Log.i("FirebaseAnalytics", "Logging event: " + name + ", params: " + copy);
    }

    /** Logs the parameters as one event (the app's obfuscated call; name APP_EVENT). */
    public void a(Bundle params) {
        logEvent(APP_EVENT, params);
    }
}
