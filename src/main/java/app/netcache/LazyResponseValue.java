/*
 * Computes, on demand, a header-derived value of a cached response as a Kotlin Function0: either
 * its OkHttp CacheControl or the MediaType of its Content-Type.
 */
package app.netcache;

import kotlin.jvm.functions.Function0;
import okhttp3.CacheControl;
import okhttp3.MediaType;

public final class LazyResponseValue implements Function0<Object> {
    public final int mode;
    public final CacheEntry response;

    public LazyResponseValue(CacheEntry response, int mode) {
        this.mode = mode;
        this.response = response;
    }

    // Mode 0 parses the cached headers; any other mode parses the Content-Type header.
    @Override
    public final Object invoke() {
        CacheEntry entry = response;
        switch (mode) {
            case 0:
                {
                    return CacheControl.parse(entry.getHeaders());
                }
            default:
                {
                    // A missing Content-Type header gives null instead of calling MediaType.parse.
                    String contentType = entry.getHeaders().get("Content-Type");
                    MediaType mediaType;
                    if (contentType != null) {
                        mediaType = MediaType.parse(contentType);
                    } else {
                        mediaType = null;
                    }
                    return mediaType;
                }
        }
    }
}
