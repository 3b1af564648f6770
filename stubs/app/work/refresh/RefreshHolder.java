// Stand-in for the holder of a library refresh source (owner not identified; nothing in the app
// creates one): RefreshCoroutine calls source.fetch(callback).
package app.work.refresh;

public class RefreshHolder {
    public final RefreshSource source;

    public RefreshHolder(RefreshSource source) {
        this.source = source;
    }
}
