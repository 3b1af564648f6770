/*
 * Holds one fetch outcome in final fields; FetchContinuation caches config only when status is 0.
 */
package app.remoteconfig;

public final class FetchResponse {
    public final ConfigValues config;
    public final String etag;
    public final int status;

    public FetchResponse(int status, ConfigValues config, String etag) {
        this.status = status;
        this.config = config;
        this.etag = etag;
    }
}
