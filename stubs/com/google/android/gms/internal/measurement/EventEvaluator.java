// Stand-in for the event-editing evaluator of play-services-measurement (not available here): evaluate applies the rules to an event (none here); c holds the edited event (c), the original (f) and the created events (d).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class EventEvaluator {
    public final State c = new State();

    public boolean evaluate(EvaluatedEvent event) throws EvaluationException {
        c.f = event;
        c.c = event;
        return false;
    }

    public static final class State {
        public Object c;
        public Object d = new ArrayList();
        public Object f;
    }
}
