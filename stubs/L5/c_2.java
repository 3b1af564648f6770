// Stand-in for firebase-installations' FirebaseInstallations, whose registration step is private:
// m is its lock, a(forceRefresh) is doRegistrationOrRefresh. With no network nothing registers.
package L5;

public class c_2 {
    public static final Object m = new Object();

    public void a(boolean forceRefresh) {
    }
}
