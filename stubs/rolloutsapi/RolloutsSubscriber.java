// Stand-in for Remote Config's RolloutsStateSubscriber (firebase-config-interop), not available here.
package rolloutsapi;

import rolloutsmodel.RolloutsState;

public interface RolloutsSubscriber {
    void onRolloutsStateChanged(RolloutsState rolloutsState);
}
