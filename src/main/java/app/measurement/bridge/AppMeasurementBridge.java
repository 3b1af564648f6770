package app.measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.w0_2;

import java.util.List;
import java.util.Map;

import app.session.AppMeasurementApi;

/**
 * Adapts AppMeasurementApi onto delegate. Writes and most reads are wrapped in a task object and
 * handed to delegate.f. getTimestamp, getMaxUserProperties, getUserProperties and
 * getConditionalUserProperties call the delegate directly instead.
 */
public final class AppMeasurementBridge implements AppMeasurementApi {
    public final m0_2 delegate;

    public AppMeasurementBridge(m0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long getTimestamp() {
        return delegate.b();
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        m0_2 measurement = this.delegate;
        // getClass() is here only to throw a NullPointerException when delegate is null, before
        // any task is built. The same line recurs in the other wrappers.
        measurement.getClass();
        n0_2 task = new n0_2(measurement, bundle, 0);
        measurement.f(task);
    }

    @Override
    public final String getAppInstanceId() {
        m0_2 measurement = this.delegate;
        measurement.getClass();
        // The result comes back through holder: the task receives holder, f runs the task, and E
        // reads the result back. The int given to t0_2 is all that tells these four reads apart (4
        // here, then 0, 2 and 1 below). Swapping it returns a different value.
        X_2 holder = new X_2();
        t0_2 task = new t0_2(measurement, holder, 4);
        measurement.f(task);
        return (String) X_2.J(holder.E(500L), String.class);
    }

    @Override
    public final String getGmpAppId() {
        m0_2 measurement = this.delegate;
        measurement.getClass();
        X_2 holder = new X_2();
        t0_2 task = new t0_2(measurement, holder, 0);
        measurement.f(task);
        // This read passes 50 to E, while the other three reads pass 500.
        return (String) X_2.J(holder.E(50L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        m0_2 measurement = this.delegate;
        measurement.getClass();
        X_2 holder = new X_2();
        t0_2 task = new t0_2(measurement, holder, 2);
        measurement.f(task);
        return (String) X_2.J(holder.E(500L), String.class);
    }

    @Override
    public final String getCurrentScreenClass() {
        m0_2 measurement = this.delegate;
        measurement.getClass();
        X_2 holder = new X_2();
        t0_2 task = new t0_2(measurement, holder, 1);
        measurement.f(task);
        return (String) X_2.J(holder.E(500L), String.class);
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        return delegate.a(appId);
    }

    @Override
    public final void logEvent(String name, String params, Bundle bundle) {
        m0_2 measurement = this.delegate;
        measurement.getClass();
        q0_2 task = new q0_2(measurement, name, params, bundle, 1);
        measurement.f(task);
    }

    @Override
    public final Map getUserProperties(String appId, String key, boolean includeExtra) {
        return delegate.e(appId, key, includeExtra);
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle bundle) {
        m0_2 measurement = this.delegate;
        measurement.getClass();
        w0_2 task = new w0_2(measurement, origin, name, bundle, true);
        measurement.f(task);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return delegate.d(origin, name);
    }

    @Override
    public final void setUserId(String userId) {
        m0_2 measurement = this.delegate;
        measurement.getClass();
        // setSessionId builds the same s0_2 task, so the trailing 0 or 1 alone decides which of
        // the two values is set.
        s0_2 task = new s0_2(measurement, userId, 0);
        measurement.f(task);
    }

    @Override
    public final void setSessionId(String sessionId) {
        m0_2 measurement = this.delegate;
        measurement.getClass();
        s0_2 task = new s0_2(measurement, sessionId, 1);
        measurement.f(task);
    }
}
