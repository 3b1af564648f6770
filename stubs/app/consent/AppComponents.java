// Stand-in for the consent library's (UMP) internal component set.
package app.consent;

import android.app.Application;
import android.os.Handler;

public class AppComponents {
    public final Application application;
    public final ConfigStore configStore;
    public final Handler handler;
    public final BackgroundWorker worker;
    public final SettingsStore settingsStore;
    public final ConsentStorage storage;
    public final NetworkClient networkClient;
    public final SchedulerBackend schedulerBackend;

    public AppComponents(Application application, ConfigStore configStore, Handler handler, BackgroundWorker worker,
            SettingsStore settingsStore, ConsentStorage storage, NetworkClient networkClient,
            SchedulerBackend schedulerBackend) {
        this.application = application;
        this.configStore = configStore;
        this.handler = handler;
        this.worker = worker;
        this.settingsStore = settingsStore;
        this.storage = storage;
        this.networkClient = networkClient;
        this.schedulerBackend = schedulerBackend;
    }
}
