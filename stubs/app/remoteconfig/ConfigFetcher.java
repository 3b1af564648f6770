// Stand-in for Firebase Remote Config's internal ConfigFetchHandler (firebase-config, not available here)
// under the second name the merged code casts it to; see FetchHandler.
package app.remoteconfig;

public class ConfigFetcher extends FetchHandler {
}
