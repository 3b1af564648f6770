// Stand-in for a lambda of Remote Config's RolloutsStateSubscriptionsHandler (firebase-config):
// hands the state to the subscriber.
package rolloutsinternal;

import rolloutsapi.RolloutsSubscriber;
import rolloutsmodel.RolloutsState;

public final class RolloutsTask implements Runnable {
    public final RolloutsSubscriber subscriber;
    public final RolloutsState state;
    public final int kind;

    public RolloutsTask(RolloutsSubscriber subscriber, RolloutsState state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        subscriber.onRolloutsStateChanged(state);
    }
}
