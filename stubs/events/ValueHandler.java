// Stand-in for a Firebase callback interface merged into app.callbacks.CallbackDispatcher; no
// member of it is called.
package events;

public interface ValueHandler {
}
