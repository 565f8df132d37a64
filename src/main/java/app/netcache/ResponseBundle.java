package app.netcache;

import okhttp3.I_2;

/**
 * Holds a response together with a CacheEntry, stored as given without checks.
 */
public final class ResponseBundle {
    public final I_2 response;
    public final CacheEntry request;

    public ResponseBundle(I_2 response, CacheEntry request) {
        this.response = response;
        this.request = request;
    }
}
