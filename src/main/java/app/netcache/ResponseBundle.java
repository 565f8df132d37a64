/*
 * Pairs an OkHttp Request with a CacheEntry so the two can be passed around as one value.
 */
package app.netcache;

import okhttp3.Request;

public final class ResponseBundle {
    public final Request response;
    public final CacheEntry request;

    public ResponseBundle(Request response, CacheEntry request) {
        this.response = response;
        this.request = request;
    }
}
