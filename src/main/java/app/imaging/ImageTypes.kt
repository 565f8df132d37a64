package app.imaging

import coil.memory.MemoryCache

/** The key an image is cached under. */
typealias ImageRequest = MemoryCache.Key

/** A cached image with its extras. */
typealias ImageResult = MemoryCache.Value
