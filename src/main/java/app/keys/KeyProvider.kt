package app.keys

import coil.request.Options

/** Makes the memory-cache key of one kind of image data; null when that data can't be cached. */
fun interface KeyProvider {
    fun createKey(data: Any, options: Options): String?
}
