package app.measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.BundleResultReceiver;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.ParametersTask;
import com.google.android.gms.internal.measurement.EventTask;
import com.google.android.gms.internal.measurement.IdTask;
import com.google.android.gms.internal.measurement.ReadTask;
import com.google.android.gms.internal.measurement.PropertyTask;

import java.util.List;
import java.util.Map;

import app.session.AppMeasurementApi;

/**
 * Adapts AppMeasurementApi onto delegate. Writes and most reads are wrapped in a task object and
 * handed to delegate.enqueue. getTimestamp, getMaxUserProperties, getUserProperties and
 * getConditionalUserProperties call the delegate directly instead.
 */
public final class AppMeasurementBridge implements AppMeasurementApi {
    public final MeasurementClient delegate;

    public AppMeasurementBridge(MeasurementClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long getTimestamp() {
        return delegate.generateEventId();
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        MeasurementClient measurement = this.delegate;
        // getClass() is here only to throw a NullPointerException when delegate is null, before
        // any task is built. The same line recurs in the other wrappers.
        measurement.getClass();
        ParametersTask task = new ParametersTask(measurement, bundle, 0);
        measurement.enqueue(task);
    }

    @Override
    public final String getAppInstanceId() {
        MeasurementClient measurement = this.delegate;
        measurement.getClass();
        // The result comes back through holder: the task receives holder, enqueue runs the task,
        // and awaitBundle reads the result back. The int given to ReadTask is all that tells these
        // four reads apart (4 here, then 0, 2 and 1 below). Swapping it returns a different value.
        BundleResultReceiver holder = new BundleResultReceiver();
        ReadTask task = new ReadTask(measurement, holder, 4);
        measurement.enqueue(task);
        return (String) BundleResultReceiver.getResult(holder.awaitBundle(500L), String.class);
    }

    @Override
    public final String getGmpAppId() {
        MeasurementClient measurement = this.delegate;
        measurement.getClass();
        BundleResultReceiver holder = new BundleResultReceiver();
        ReadTask task = new ReadTask(measurement, holder, 0);
        measurement.enqueue(task);
        // This read passes 50 to awaitBundle, while the other three reads pass 500.
        return (String) BundleResultReceiver.getResult(holder.awaitBundle(50L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        MeasurementClient measurement = this.delegate;
        measurement.getClass();
        BundleResultReceiver holder = new BundleResultReceiver();
        ReadTask task = new ReadTask(measurement, holder, 2);
        measurement.enqueue(task);
        return (String) BundleResultReceiver.getResult(holder.awaitBundle(500L), String.class);
    }

    @Override
    public final String getCurrentScreenClass() {
        MeasurementClient measurement = this.delegate;
        measurement.getClass();
        BundleResultReceiver holder = new BundleResultReceiver();
        ReadTask task = new ReadTask(measurement, holder, 1);
        measurement.enqueue(task);
        return (String) BundleResultReceiver.getResult(holder.awaitBundle(500L), String.class);
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        return delegate.getMaxUserProperties(appId);
    }

    @Override
    public final void logEvent(String name, String params, Bundle bundle) {
        MeasurementClient measurement = this.delegate;
        measurement.getClass();
        EventTask task = new EventTask(measurement, name, params, bundle, 1);
        measurement.enqueue(task);
    }

    @Override
    public final Map getUserProperties(String appId, String key, boolean includeExtra) {
        return delegate.getUserProperties(appId, key, includeExtra);
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle bundle) {
        MeasurementClient measurement = this.delegate;
        measurement.getClass();
        PropertyTask task = new PropertyTask(measurement, origin, name, bundle, true);
        measurement.enqueue(task);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return delegate.getConditionalUserProperties(origin, name);
    }

    @Override
    public final void setUserId(String userId) {
        MeasurementClient measurement = this.delegate;
        measurement.getClass();
        // setSessionId builds the same IdTask, so the trailing 0 or 1 alone decides which of
        // the two values is set.
        IdTask task = new IdTask(measurement, userId, 0);
        measurement.enqueue(task);
    }

    @Override
    public final void setSessionId(String sessionId) {
        MeasurementClient measurement = this.delegate;
        measurement.getClass();
        IdTask task = new IdTask(measurement, sessionId, 1);
        measurement.enqueue(task);
    }
}
