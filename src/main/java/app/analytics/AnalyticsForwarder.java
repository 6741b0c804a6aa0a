package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.gms.internal.measurement.z1_2;

import events.EventSink;

import java.util.List;
import java.util.Map;

/**
 * Forwards the {@link EventSink} calls to the measurement client <u>q1_2</u>.
 */
public final class AnalyticsForwarder implements EventSink {
    /**
     * All calls go to the one client given at construction. Write calls pass a task to f; the
     * string getters pass a task a new receiver and read a String back from it.
     */
    public final q1_2 measurement;

    public AnalyticsForwarder(q1_2 measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        // The same client is both the object f is called on and the task's target.
        q1_2 ma = this.measurement;
        ma.f(new v1_2(ma, str, str2, bundle));
    }

    @Override
    public final long getTimestamp() {
        return this.measurement.b();
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String str, String str2) {
        q1_2 ma = this.measurement;
        return ma.d(str, str2);
    }

    @Override
    public final Map<String, Object> getUserProperties(String str, String str2, boolean z) {
        return this.measurement.e(str, str2, z);
    }

    @Override
    public final void setCurrentScreen(String str) {
        q1_2 ma = this.measurement;
        ma.f(new a2_2(ma, str));
    }

    @Override
    public final String getCurrentScreenName() {
        q1_2 ma = this.measurement;
        // Each call builds its own receiver, so results are never shared between calls.
        c1_2 receiver = new c1_2();
        ma.f(new h2_2(ma, receiver));
        return c1_2.d1(receiver.D0(500), String.class);
    }

    @Override
    public final String getCurrentScreenId() {
        q1_2 ma = this.measurement;
        c1_2 receiver = new c1_2();
        ma.f(new c2_2(ma, receiver));
        return c1_2.d1(receiver.D0(500), String.class);
    }

    @Override
    public final String getGmpAppId() {
        q1_2 ma = this.measurement;
        c1_2 receiver = new c1_2();
        ma.f(new d2_2(ma, receiver));
        return c1_2.d1(receiver.D0(500), String.class);
    }

    @Override
    public final void logEventNow(String str, String str2, Bundle bundle) {
        q1_2 ma = this.measurement;
        // The trailing true argument is the only difference from the task that logEvent builds.
        ma.f(new m2_2(ma, str, str2, bundle, true));
    }

    @Override
    public final String getAppInstanceId() {
        q1_2 ma = this.measurement;
        c1_2 receiver = new c1_2();
        ma.f(new b2_2(ma, receiver));
        // This passes 50, where the other string getters pass 500.
        return c1_2.d1(receiver.D0(50), String.class);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.measurement.a(str);
    }

    @Override
    public final void resetAnalyticsData(String str) {
        q1_2 ma = this.measurement;
        ma.f(new z1_2(ma, str));
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        q1_2 ma = this.measurement;
        ma.f(new s1_2(ma, bundle));
    }
}
