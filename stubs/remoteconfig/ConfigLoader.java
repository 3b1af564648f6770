// Stand-in for the internals of FirebaseRemoteConfig (firebase-config) that its merged activate()
// continuation reads: the activated-config cache and the executor.
package remoteconfig;

import app.remoteconfig.ConfigCache;

import java.util.concurrent.Executor;

public class ConfigLoader {
    public final ConfigCache activatedConfigs;
    public final Executor executor;

    public ConfigLoader(ConfigCache activatedConfigs, Executor executor) {
        this.activatedConfigs = activatedConfigs;
        this.executor = executor;
    }
}
