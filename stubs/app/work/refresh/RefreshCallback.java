// Stand-in for the callback a library refresh source reports to (owner not identified).
package app.work.refresh;

public interface RefreshCallback {
}
