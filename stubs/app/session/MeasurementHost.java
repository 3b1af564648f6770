// Stand-in for play-services-measurement's internal front end (not available here): the config,
// app identity, storage and service client that the merged FlagReader reads.
package app.session;

import android.os.Bundle;

public class MeasurementHost {
    public final FlagConfig config = new FlagConfig();
    public final Identity identity = new Identity("");
    public final Storage storage = new Storage();
    public final RemoteServiceClient serviceClient = new RemoteServiceClient();

    public FlagConfig getConfig() {
        return config;
    }

    public Identity getIdentity() {
        return identity;
    }

    public Storage getStorage() {
        return storage;
    }

    public RemoteServiceClient getServiceClient() {
        return serviceClient;
    }

    public static class Identity {
        public final String appId;

        public Identity(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    public static class Storage {
        public final Params defaultParams = new Params();
    }

    public static class Params {
        public final Bundle bundle = new Bundle();

        public Bundle toBundle() {
            return bundle;
        }
    }
}
