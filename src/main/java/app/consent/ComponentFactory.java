/*
 * Builds one AppComponents from six injected providers plus a handler and a worker read from
 * static fields of ComponentHolder. Each get() call asks every provider for its value and casts it
 * to the expected type, so a provider yielding the wrong type fails with ClassCastException there.
 * The handler and worker must already be set in ComponentHolder before get() runs, or the null
 * checks throw NullPointerException.
 */
package app.consent;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;

public final class ComponentFactory implements ComponentProvider {
    public final DependencyProvider applicationProvider;
    public final DependencyProvider contextProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider storageProvider;
    public final DependencyProvider networkProvider;
    public final DependencyProvider schedulerProvider;

    /**
     * Each factory is stored unchanged and is read only by get().
     */
    public ComponentFactory(
            DependencyFactory applicationProvider,
            DependencyFactory contextProvider,
            DependencyFactory settingsProvider,
            DependencyFactory storageProvider,
            DependencyFactory networkProvider,
            DependencyFactory schedulerProvider) {
        this.applicationProvider = applicationProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final AppComponents get() {
        Application application = (Application) applicationProvider.get();
        ConfigStore configStore = (ConfigStore) contextProvider.get();
        // Unlike the other values, the handler and worker are shared static values rather than
        // provider results.
        Handler handler = ComponentHolder.handler;
        // Passes the shared handler and then the worker through Preconditions.checkNotNull before they are wired in.
        Preconditions.checkNotNull(handler);
        BackgroundWorker worker = ComponentHolder.worker;
        Preconditions.checkNotNull(worker);
        SettingsStore settingsStore = (SettingsStore) settingsProvider.get();
        // The storage provider is cast before the call so its typed get() returns ConsentStorage
        // directly; the other results are cast after the call.
        ConsentStorage storage = ((StorageProvider) storageProvider).get();
        NetworkClient networkClient = (NetworkClient) networkProvider.get();
        SchedulerBackend schedulerBackend = (SchedulerBackend) schedulerProvider.get();
        // The argument order must match the AppComponents constructor: application, config,
        // handler, worker, settings, storage, network, scheduler.
        return new AppComponents(
                application,
                configStore,
                handler,
                worker,
                settingsStore,
                storage,
                networkClient,
                schedulerBackend);
    }
}
