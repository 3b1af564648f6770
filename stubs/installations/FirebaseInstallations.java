// Stand-in for firebase-installations' FirebaseInstallations, whose lock and registration step
// (doRegistrationOrRefresh) are private. With no network nothing registers.
package installations;

public class FirebaseInstallations {
    public static final Object lockGenerator = new Object();

    public void doRegistrationOrRefresh(boolean forceRefresh) {
    }
}
