package coil

import app.keys.KeyProvider

/**
 * The image loader as its memory-cache lookups read it: [c] gives its memory cache (an
 * [app.imagecache.MemoryCacheStore], or null without one), [f] its registered key providers.
 */
class h(@JvmField val c: Lazy<Any?>, @JvmField val f: h.Components) {
    /** The registered key providers, each with the data class it makes keys for. */
    class Components(@JvmField val c: List<Pair<KeyProvider, Class<*>>>)
}

/** Listener of one image load's events. */
typealias d_2 = EventListener
