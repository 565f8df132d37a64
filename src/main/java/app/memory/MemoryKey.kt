package app.memory

import coil.memory.MemoryCache

/** The key of an image in the weak memory cache (CacheHolder's map role). */
typealias MemoryKey = MemoryCache.Key
