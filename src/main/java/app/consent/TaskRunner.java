/*
 * Packs a deferred operation into a Runnable: actionId picks one of fourteen branches in run(),
 * and the three untyped arguments are cast to whatever that branch needs, so a mismatched argument
 * fails only when the task runs. Branches dispatch a named action to handlers, post consent-update
 * results, call an install referrer service, set or remove properties, filter and dispatch events
 * through an optional evaluator, fetch the app instance id, send default event parameters, finish
 * a job, attach a view, and send a report followed by a back-off sleep. The four constructors
 * differ in parameter order, and two of them fix actionId to 13 or 5.
 */
package app.consent;

import android.app.job.JobParameters;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.measurement.BaseProxy;
import com.google.android.gms.internal.ads.NameMapping;
import com.google.android.gms.internal.measurement.EventEditingConfig;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentInformation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.internal.Preconditions;
import app.jobs.JobTask;
import app.reports.Report;
import app.reports.ReportQueue;
import app.session.AppInfo;
import app.session.ConditionalProperty;
import app.session.ConfigCache;
import app.session.ConsentType;
import app.session.Event;
import app.session.EventConverter;
import app.session.EventNames;
import app.session.EventParams;
import app.session.EventService;
import app.session.JobCallbacks;
import app.session.Logger;
import app.session.MeasurementEngine;
import app.session.MeasurementRuntime;
import app.session.MeasurementService;
import app.session.ReferrerClient;
import app.session.ReferrerConnection;
import app.session.RemoteServiceClient;
import app.session.Scheduler;
import app.session.UserProperty;
import app.tasks.TaskCallable;
import app.text.StringConcat;
import app.views.ViewAttacher;
import app.views.ViewController;

public final class TaskRunner implements Runnable {
    /**
     * Values 0 to 12 have their own cases; any other value, such as 13, falls to the report
     * branch.
     */
    public int actionId;
    /**
     * The type and meaning of each argument depend on actionId; run() casts them without checking.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Stores the arguments in the same order as the fields.
     */
    public TaskRunner(int actionId, Object arg1, Object arg2, Object arg3) {
        this.actionId = actionId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    // Runs the task selected by actionId on the stored arguments.
    @Override
    public final void run() {
        // Declared once before the switch because all cases share one scope; index drives case 0's
        // handler loop and evaluator is filled in case 4.
        com.google.android.gms.internal.measurement.EventEvaluator evaluator = null;
        int index = 0;
        switch (this.actionId) {
            case 0:
                // Case 0: arg1 is the action name, arg2 its JSON argument text, arg3 the array of
                // ActionHandler to try.
                String actionName = (String) this.arg1;
                if (TextUtils.isEmpty(actionName)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                String rawArgs = (String) this.arg2;
                // toLowerCase() without a Locale uses the device default locale, so the lowered
                // name passed to handlers can differ by locale for some letters.
                String action = actionName.toLowerCase();
                // Null or empty argument text becomes an empty JSON object; otherwise parsedArgs
                // stays null so the next block parses the text, and a parse failure logs and ends
                // the action before any handler runs.
                JSONObject parsedArgs = TextUtils.isEmpty(rawArgs)
                        ? new JSONObject() : null;
                if (parsedArgs == null) {
                    try {
                        parsedArgs = new JSONObject(rawArgs);
                    } catch (JSONException e) {
                        Log.d("UserMessagingPlatform", "Action[" + action + "]: failed to parse args: " + rawArgs);
                        return;
                    }
                }
                ActionHandler[] handlers = (ActionHandler[]) this.arg3;
                Log.d("UserMessagingPlatform", "Action[" + action + "]: " + parsedArgs.toString());
                // Handlers are tried in array order, one at a time: each runs in a FutureTask on
                // its own executor and get() blocks this thread until it finishes. The first true
                // result ends the action; false, a thrown exception or an interrupt moves on to
                // the next handler, and if none returns true the action just ends.
                while (index < handlers.length) {
                    ActionHandler handler = handlers[index];
                    FutureTask<Boolean> futureTask = new FutureTask<Boolean>(new TaskCallable(8, handler, action, parsedArgs));
                    handler.executor().execute(futureTask);
                    try {
                        if (futureTask.get().booleanValue()) {
                            return;
                        }
                    } catch (ExecutionException executionException) {
                        Log.d("UserMessagingPlatform", StringConcat.concat("Failed to run Action[", action, "]: "), executionException.getCause());
                    } catch (InterruptedException e) {
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + action + "]: ", e);
                    }
                    index++;
                }
                return;
            case 1:
                // Case 1: arg1 is the updater, arg2 the success listener, arg3 the consent result.
                ConsentUpdater consentUpdater = (ConsentUpdater) this.arg1;
                ConsentInformation.OnConsentInfoUpdateSuccessListener successListener = (ConsentInformation.OnConsentInfoUpdateSuccessListener) this.arg2;
                ConsentResult consentResult = (ConsentResult) this.arg3;
                // getClass() and requireNonNull make a null updater or listener throw here, before
                // anything is posted.
                consentUpdater.getClass();
                Objects.requireNonNull(successListener);
                // The listener runs later on the main handler's thread; the options load below
                // starts at once and does not wait for it.
                consentUpdater.mainHandler.post(successListener::onConsentInfoUpdateSuccess);
                // Any status other than NOT_REQUIRED triggers loading the privacy options.
                if (consentResult.privacyOptionsStatus != ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                    consentUpdater.optionsLoader.load();
                    return;
                }
                return;
            case 2:
                // Case 2: arg1 is the referrer service binder, which may be null; arg3 carries the
                // client and the package name.
                ReferrerConnection connection = (ReferrerConnection) this.arg3;
                ReferrerClient referrerClient = connection.client;
                String packageName = connection.packageName;
                com.google.android.gms.internal.measurement.InstallReferrerService referrerService = (com.google.android.gms.internal.measurement.InstallReferrerService) this.arg1;
                Scheduler scheduler = referrerClient.runtime.scheduler;
                // The scheduler's thread check runs before the service call and again after it.
                MeasurementRuntime.checkInitialized(scheduler);
                scheduler.checkOnThread();
                Logger referrerLogger = referrerClient.runtime.logger;
                // A missing service only logs a warning and skips the call.
                if (referrerService == null) {
                    MeasurementRuntime.checkInitialized(referrerLogger);
                    referrerLogger.warning.log("Attempting to use Install Referrer Service while it is not initialized");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", packageName);
                    try {
                        BaseProxy binder = (com.google.android.gms.internal.measurement.InstallReferrerServiceProxy) referrerService;
                        // The call is a raw binder transaction: interface token, then the bundle,
                        // then transaction code 1; the reply is read into a Bundle and the reply
                        // parcel recycled.
                        Parcel request = binder.obtainAndWriteInterfaceToken();
                        com.google.android.gms.internal.measurement.ParcelCodecs.writeParcelable(request, bundle);
                        Parcel reply = binder.transactAndReadException(request, 1);
                        Bundle response = (Bundle) com.google.android.gms.internal.measurement.ParcelCodecs.createParcelable(reply, Bundle.CREATOR);
                        reply.recycle();
                        if (response == null) {
                            MeasurementRuntime.checkInitialized(referrerLogger);
                            referrerLogger.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        MeasurementRuntime.checkInitialized(referrerLogger);
                        referrerLogger.error.logValue(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                    }
                }
                Scheduler endScheduler = referrerClient.runtime.scheduler;
                MeasurementRuntime.checkInitialized(endScheduler);
                endScheduler.checkOnThread();
                throw new IllegalStateException("Unexpected call on client side");
            // Case 3: arg1 is the conditional property, arg2 the app info, arg3 the event service;
            // a null property value removes the property, any other value sets it.
            case 3:
                ((EventService) this.arg3).engine.checkReady();
                if (((ConditionalProperty) this.arg1).property.value() == null) {
                    ((EventService) this.arg3).engine.removeConditionalProperty((ConditionalProperty) this.arg1, (AppInfo) this.arg2);
                    return;
                } else {
                    ((EventService) this.arg3).engine.setConditionalProperty((ConditionalProperty) this.arg1, (AppInfo) this.arg2);
                    return;
                }
            case 4:
                // Case 4: arg1 is the event, arg2 the app info, arg3 the event service.
                EventService eventService = (EventService) this.arg3;
                Event event = (Event) this.arg1;
                eventService.getClass();
                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API"
                // continues as _cmpx with the same params, origin and timestamp; for example _cmp
                // with _cis "referrer API" becomes _cmpx, while _cmp with no params is left alone.
                if ("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    // The _cis lookup is skipped when params are absent or empty.
                    if (params != null && params.bundle.size() != 0) {
                        String cis = params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(cis) || "referrer API".equals(cis)) {
                            eventService.engine.logger().info.logValue(event.toString(), "Event has been filtered ");
                            event = new Event("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                String eventName = event.name;
                EventService dispatchService = (EventService) this.arg3;
                AppInfo appInfo = (AppInfo) this.arg2;
                MeasurementEngine engine = dispatchService.engine;
                ConfigCache configCache = engine.configCache;
                EventConverter converter = engine.converter;
                MeasurementEngine.ensureInitialized(configCache);
                String appPackage = appInfo.packageName;
                // The evaluator path is taken only for a non-empty package name with a cached
                // config whose p() is nonzero; every other case dispatches the possibly renamed
                // event unchanged.
                if (!TextUtils.isEmpty(appPackage)) {
                    EventEditingConfig config = (EventEditingConfig) configCache.configs.getOrDefault(appPackage, null);
                    if (config != null && config.p() != 0) {
                        engine.logger().verbose.logValue(appInfo.packageName, "EES config found for");
                        ConfigCache evaluatorCache = engine.configCache;
                        MeasurementEngine.ensureInitialized(evaluatorCache);
                        boolean noPackageName = TextUtils.isEmpty(appPackage);
                        if (!noPackageName) {
                            evaluator = (com.google.android.gms.internal.measurement.EventEvaluator) evaluatorCache.evaluators.lookup(appInfo.packageName);
                        }
                        // A config without a loaded evaluator still dispatches the event
                        // unchanged.
                        if (evaluator == null) {
                            engine.logger().verbose.logValue(appPackage, "EES not loaded for");
                            dispatchService.dispatchEvent(event, (AppInfo) this.arg2);
                            return;
                        }
                        try {
                            MeasurementEngine.ensureInitialized(converter);
                            // Params become a map and the name is translated through the
                            // EventNames tables; when NameMapping returns null the event's own
                            // name is used.
                            HashMap eventParamsMap = EventConverter.toMap(event.params.toBundle(), true);
                            String mappedName = NameMapping.map(eventName, EventNames.sourceNames, EventNames.targetNames);
                            if (mappedName == null) {
                                mappedName = eventName;
                            }
                            // On a true result, evaluator.c.c is converted and dispatched in place
                            // of the event when it differs from evaluator.c.f, otherwise the event
                            // itself goes out; then each entry of evaluator.c.d is dispatched as
                            // an extra event, so one input can yield several dispatches.
                            if (evaluator.evaluate(new com.google.android.gms.internal.measurement.EvaluatedEvent(mappedName, event.timestamp, eventParamsMap))) {
                                if (!((com.google.android.gms.internal.measurement.EvaluatedEvent) evaluator.c.c).equals((com.google.android.gms.internal.measurement.EvaluatedEvent) evaluator.c.f)) {
                                    engine.logger().verbose.logValue(eventName, "EES edited event");
                                    MeasurementEngine.ensureInitialized(converter);
                                    dispatchService.dispatchEvent(EventConverter.toEvent((com.google.android.gms.internal.measurement.EvaluatedEvent) evaluator.c.c), (AppInfo) this.arg2);
                                } else {
                                    dispatchService.dispatchEvent(event, (AppInfo) this.arg2);
                                }
                                if (!((List) evaluator.c.d).isEmpty()) {
                                    Iterator iterator = ((List) evaluator.c.d).iterator();
                                    while (iterator.hasNext()) {
                                        com.google.android.gms.internal.measurement.EvaluatedEvent createdEvent = (com.google.android.gms.internal.measurement.EvaluatedEvent) iterator.next();
                                        engine.logger().verbose.logValue(createdEvent.name, "EES logging created event");
                                        MeasurementEngine.ensureInitialized(converter);
                                        dispatchService.dispatchEvent(EventConverter.toEvent(createdEvent), (AppInfo) this.arg2);
                                    }
                                    return;
                                }
                                return;
                            }
                            // A false result dispatches the event unchanged.
                            engine.logger().verbose.logValue(eventName, "EES was not applied to event");
                            dispatchService.dispatchEvent(event, (AppInfo) this.arg2);
                            return;
                        } catch (com.google.android.gms.internal.measurement.EvaluationException e) {
                            engine.logger().error.logValues(appInfo.appId, "EES error. appId, eventName", eventName);
                            engine.logger().verbose.logValue(eventName, "EES was not applied to event");
                            dispatchService.dispatchEvent(event, (AppInfo) this.arg2);
                            return;
                        }
                    }
                    // Reached when the package name is set but no usable config exists.
                    dispatchService.dispatchEvent(event, (AppInfo) this.arg2);
                    return;
                }
                // Reached when the app info has an empty package name.
                dispatchService.dispatchEvent(event, appInfo);
                return;
            // Case 5 comes from the (EventService, Event, String) constructor: arg2 is the event
            // and arg1 the string passed to processEvent.
            case 5:
                ((EventService) this.arg3).engine.checkReady();
                ((EventService) this.arg3).engine.processEvent((Event) this.arg2, (String) this.arg1);
                return;
            // Case 6: a user property with a null value is removed by its name; any other value is
            // set with the app info in arg2.
            case 6:
                ((EventService) this.arg3).engine.checkReady();
                if (((UserProperty) this.arg1).value() == null) {
                    ((EventService) this.arg3).engine.removeUserProperty(((UserProperty) this.arg1).name, (AppInfo) this.arg2);
                    return;
                } else {
                    ((EventService) this.arg3).engine.setUserProperty((UserProperty) this.arg1, (AppInfo) this.arg2);
                    return;
                }
            // Case 7 fills the AtomicReference in arg1 with the app instance id and wakes a thread
            // waiting on it; arg2 is the app info, arg3 the client.
            case 7:
                RemoteServiceClient idClient = (RemoteServiceClient) this.arg3;
                AtomicReference idReference = (AtomicReference) this.arg1;
                AppInfo idAppInfo = (AppInfo) this.arg2;
                // Holding the reference's monitor is required for notify(); the finally block
                // notifies on every exit, including the early return for a missing service and a
                // RemoteException, so a waiter wakes even when no id was set.
                synchronized (idReference) {
                    try {
                        try {
                            // Without analytics storage consent the stored and identity ids are
                            // cleared and the reference set to null instead of calling the
                            // service.
                            if (idClient.preferences().consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                MeasurementService idService = idClient.service;
                                if (idService == null) {
                                    idClient.logger().error.log("Failed to get app instance id");
                                    return;
                                }
                                Preconditions.checkNotNull(idAppInfo);
                                // The reference receives the service's answer even when null, but
                                // only a non-null id is copied to identity and preferences.
                                idReference.set(idService.getAppInstanceId(idAppInfo));
                                String instanceId = (String) idReference.get();
                                if (instanceId != null) {
                                    idClient.identity().setAppInstanceId(instanceId);
                                    idClient.preferences().appInstanceId.setValue(instanceId);
                                }
                                idClient.afterServiceCall();
                                return;
                            }
                            idClient.logger().debug.log("Analytics storage consent denied; will not get app instance id");
                            idClient.identity().setAppInstanceId(null);
                            idClient.preferences().appInstanceId.setValue(null);
                            idReference.set(null);
                        } catch (RemoteException e) {
                            idClient.logger().error.logValue(e, "Failed to get app instance id");
                        }
                    } finally {
                        idReference.notify();
                    }
                }
                return;
            // Case 8 repeats case 7's lookup but hands the result to the BundleReceiver in arg2
            // through resultSender; arg1 is the app info, arg3 the client.
            case 8:
                RemoteServiceClient requestClient = (RemoteServiceClient) this.arg3;
                com.google.android.gms.internal.measurement.BundleReceiver resultReceiver = (com.google.android.gms.internal.measurement.BundleReceiver) this.arg2;
                // Stays null when consent is denied, the service is missing or the call throws
                // RemoteException, and null is then what gets delivered.
                String requestedId = null;
                try {
                    try {
                        if (requestClient.preferences().consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            MeasurementService requestService = requestClient.service;
                            if (requestService == null) {
                                requestClient.logger().error.log("Failed to get app instance id");
                            } else {
                                Preconditions.checkNotNull((AppInfo) this.arg1);
                                requestedId = requestService.getAppInstanceId((AppInfo) this.arg1);
                                if (requestedId != null) {
                                    requestClient.identity().setAppInstanceId(requestedId);
                                    requestClient.preferences().appInstanceId.setValue(requestedId);
                                }
                                requestClient.afterServiceCall();
                            }
                        } else {
                            requestClient.logger().debug.log("Analytics storage consent denied; will not get app instance id");
                            requestClient.identity().setAppInstanceId(null);
                            requestClient.preferences().appInstanceId.setValue(null);
                        }
                    } catch (RemoteException e) {
                        requestClient.logger().error.logValue(e, "Failed to get app instance id");
                    }
                } catch (Throwable th) {
                    requestClient.resultSender().deliver(requestedId, resultReceiver);
                    throw th;
                }
                requestClient.resultSender().deliver(requestedId, resultReceiver);
                return;
            // Case 9: arg2 is the parameter bundle and arg1 the app info; a missing service or a
            // RemoteException is logged and nothing is sent.
            case 9:
                RemoteServiceClient paramsClient = (RemoteServiceClient) this.arg3;
                MeasurementService paramsService = paramsClient.service;
                if (paramsService == null) {
                    paramsClient.logger().error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    Preconditions.checkNotNull((AppInfo) this.arg1);
                    paramsService.setDefaultEventParameters((Bundle) this.arg2, (AppInfo) this.arg1);
                    return;
                } catch (RemoteException e) {
                    ((RemoteServiceClient) this.arg3).logger().error.logValue(e, "Failed to send default event parameters to service");
                    return;
                }
            // Case 10: arg1 is the job task, arg2 the logger, arg3 the job parameters; getClass()
            // makes a null task throw before the job is reported finished.
            case 10:
                JobTask jobTask = (JobTask) this.arg1;
                Logger jobLogger = (Logger) this.arg2;
                JobParameters jobParameters = (JobParameters) this.arg3;
                jobTask.getClass();
                jobLogger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCallbacks) jobTask.callbacks).jobFinished(jobParameters);
                return;
            case 11:
                if (this.arg2 != null) {
                    ((ViewController) this.arg3).getClass();
                }
                return;
            // Case 12: arg1 is the view, arg2 the frame layout, arg3 the attacher that joins them.
            case 12:
                ((ViewAttacher) this.arg3).attach((View) this.arg1, (FrameLayout) this.arg2);
                return;
            // Every other actionId, including the 13 set by the report constructor: arg1 is the
            // report, arg2 its completion source, arg3 the queue; after sending, the dropped count
            // is reset and this thread sleeps for a back-off delay.
            default:
                Report report = (Report) this.arg1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg2;
                ((ReportQueue) this.arg3).sendReport(report, taskCompletionSource);
                ((ReportQueue) this.arg3).counter.droppedCount.set(0);
                ReportQueue reportQueue = (ReportQueue) this.arg3;
                // Spacing in milliseconds for the queue's events-per-minute rate; 10 per minute
                // gives 6000 ms.
                double baseDelay = 60000.0d / reportQueue.eventsPerMinute;
                double step = reportQueue.step();
                // The delay grows as backoffBase raised to step and is capped at 3,600,000 ms (one
                // hour); with base 2, step 3 and 10 per minute, 8 × 6000 = 48000 ms, logged as
                // "48.00 s".
                double delayMs = Math.min(3600000.0d, Math.pow(reportQueue.backoffBase, step) * baseDelay);
                StringBuilder message = new StringBuilder("Delay for: ");
                // Locale.US keeps a dot as the decimal separator whatever the device locale.
                message.append(String.format(Locale.US, "%.2f", Double.valueOf(delayMs / 1000.0d))).append(" s for report: ");
                message.append(report.id);
                String logMessage = message.toString();
                // The message is built but written only when debug
                // logging is enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", logMessage, null);
                }
                try {
                    // Blocks the thread running this task; the cast drops fractional milliseconds,
                    // and an interrupt ends the wait early without an error.
                    Thread.sleep((long) delayMs);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
        }
    }

    /**
     * Same fields as the first constructor, but with arg3 first and actionId last.
     */
    public TaskRunner(Object arg3, Object arg1, Object arg2, int actionId) {
        this.actionId = actionId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * actionId 13 has no case of its own, so the task runs the default report branch.
     */
    public TaskRunner(ReportQueue reportQueue, Report report, TaskCompletionSource taskCompletionSource) {
        this(13, report, taskCompletionSource, reportQueue);
    }

    /**
     * Fixed to case 5; the event goes in arg2 and the string in arg1.
     */
    public TaskRunner(EventService eventService, Event event, String name) {
        this.actionId = 5;
        this.arg2 = event;
        this.arg1 = name;
        this.arg3 = eventService;
    }
}
