// Stand-in for a library refresh source (owner not identified): fetch is a suspend function, its
// continuation taken as a plain object so that Kotlin callers pass it explicitly.
package app.work.refresh;

public interface RefreshSource {
    Object fetch(RefreshCallback callback, Object continuation);
}
