package app.imaging;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

/**
 * A cache of decoded images that holds them weakly: put keeps a bitmap under its request key, get
 * gives it back while it is still reachable.
 */
public interface ImageCallback {
    MemoryCache.Value get(MemoryCache.Key source);

    void put(MemoryCache.Key source, Bitmap image, Map<?, ?> value);
}
