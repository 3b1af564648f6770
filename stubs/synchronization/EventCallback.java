// Stand-in for datatransport's SynchronizationGuard.CriticalSection (transport-runtime), as library
// code merged into CallbackDispatcher implements it.
package synchronization;

public interface EventCallback {
    Object execute();
}
