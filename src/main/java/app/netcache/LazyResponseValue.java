package app.netcache;

import java.util.regex.Pattern;

import functions.NoArgAction;
import okhttp3.A_2;
import okhttp3.g;
import okhttp3.s_2;

/**
 * Defers work until invoke is called. Mode chooses which value is derived from the cached entry's
 * headers.
 */
public final class LazyResponseValue implements NoArgAction {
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
                    g instance = g.n;
                    return s_2.h(entry.headers);
                }
            default:
                {
                    String contentType = entry.headers.d("Content-Type");
                    A_2 mediaType;
                    // When the Content-Type header is absent, the result is null and no parse is
                    // attempted.
                    if (contentType != null) {
                        Pattern pattern = A_2.d;
                        mediaType = s_2.i(contentType);
                    } else {
                        mediaType = null;
                    }
                    return mediaType;
                }
        }
    }
}
