package app.imagecache

import android.graphics.Bitmap
import coil.memory.MemoryCache
import java.lang.ref.WeakReference

/** The memory-cache key of one loaded image. */
typealias CacheKey = MemoryCache.Key

/** A cached bitmap with its extras. */
typealias CacheValue = MemoryCache.Value

/** The image memory cache: a strong cache looked at first, then weak references to evicted bitmaps. */
class MemoryCacheStore(@JvmField val strongCache: StrongCache, @JvmField val weakCache: WeakCache)

/** Bitmaps held until the cache evicts them, least recently used first. */
class StrongCache {
    @JvmField
    val entries = LinkedHashMap<CacheKey, CacheValue>(0, 0.75f, true)

    fun get(key: CacheKey): CacheValue? = entries[key]
}

/** A weakly held bitmap and its extras. */
class WeakEntry(@JvmField val bitmapRef: WeakReference<Bitmap>, @JvmField val extras: Map<String, Any>)

/** Weak references to bitmaps, per key; cleared ones are dropped by [cleanUp]. */
class WeakCache {
    @JvmField
    val entries = LinkedHashMap<CacheKey, ArrayList<WeakEntry>>()

    @JvmField
    var operationsSinceCleanup = 0

    fun cleanUp() {
        operationsSinceCleanup = 0
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            list.removeAll { it.bitmapRef.get() == null }
            if (list.isEmpty()) {
                iterator.remove()
            }
        }
    }
}
