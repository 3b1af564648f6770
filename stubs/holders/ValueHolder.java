// Stand-in for two library objects the merged code keeps in one shape: datatransport's
// ClientMetrics.Builder (transport-runtime) and Remote Config's RolloutsStateSubscriptionsHandler
// (firebase-config).
package holders;

public class ValueHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
