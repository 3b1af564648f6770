// Stand-in for the event-editing evaluator's exception of play-services-measurement (not available here).
package com.google.android.gms.internal.measurement;

public class EvaluationException extends Exception {
    public EvaluationException(String message) {
        super(message);
    }
}
