// Stand-in for the event-editing evaluator's exception of play-services-measurement (not available here).
package com.google.android.gms.internal.measurement;

public class K_2 extends Exception {
    public K_2(String message) {
        super(message);
    }
}
