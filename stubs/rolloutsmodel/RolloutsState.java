// Stand-in for Remote Config's RolloutsState (firebase-config-interop), not available here.
package rolloutsmodel;

import java.util.Set;

public class RolloutsState {
    public final Set rolloutAssignments;

    public RolloutsState(Set rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
