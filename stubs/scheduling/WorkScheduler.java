// Stand-in for datatransport's WorkScheduler (transport-runtime).
package scheduling;

import transport.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext transportContext, int attemptNumber, boolean force);
}
