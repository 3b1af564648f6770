// Stand-in for Remote Config's internal RolloutsStateFactory (firebase-config), not available here.
package rolloutsinternal;

import app.remoteconfig.ConfigValues;

import java.util.HashSet;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import rolloutsmodel.RolloutsState;

public class ConfigConverter {
    public RolloutsState toRolloutsState(ConfigValues configValues) throws FirebaseRemoteConfigException {
        return new RolloutsState(new HashSet());
    }
}
