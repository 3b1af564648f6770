// Stand-in for the lambda of firebase-common's ComponentMonitor (com.google.firebase.tracing): runs
// the component's own factory inside a trace section named after the component.
package app.wrappers;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

public final class NamedComponentFactory implements ComponentFactory {
    public final Component component;
    public final String name;
    public final int kind;

    public NamedComponentFactory(Component component, String name, int kind) {
        this.component = component;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer container) {
        FirebaseTrace.pushTrace(name);
        try {
            return component.getFactory().create(container);
        } finally {
            FirebaseTrace.popTrace();
        }
    }
}
