/*
 * Keeps metadata as named sections, each a map of keys to values, with both levels held in
 * concurrent hash maps. put adds, replaces or clears one key in a section. deepCopy returns a
 * snapshot whose section maps are separate from the store's.
 */
package app.metadata

import com.launchdarkly.sdk.android.I_2
import java.util.concurrent.ConcurrentHashMap

internal data class Metadata(
    private val store: MutableMap<String, Any?> = ConcurrentHashMap(),
) {
    @Suppress("UNCHECKED_CAST", "NestedBlockDepth")
    fun put(section: String, key: String, value: Any?) {
        // A null value means removal rather than storing null.
        if (value == null) {
            val sectionMap = store[section] as MutableMap<String, Any?>?
            sectionMap?.remove(key)
            // Drops the section once its last key is gone, so empty sections never stay in the
            // store. A null for a section that does not exist changes nothing.
            if (sectionMap == null || sectionMap.isEmpty()) {
                store.remove(section)
            }
        } else {
            // The section is written back before the key is set, so a newly created section map is
            // registered in the store.
            val sectionMap = store[section] as MutableMap<String, Any?>? ?: ConcurrentHashMap()
            store[section] = sectionMap

            val oldValue = sectionMap[key]
            sectionMap[key] = when {
                // When a map arrives for a key that already holds a value, both are passed to
                // I_2.a, old first, and its result is stored. Any other value simply replaces the
                // old one.
                oldValue != null && value is Map<*, *> -> {
                    I_2.a(
                        listOf(
                            oldValue as Map<String, Any?>,
                            value as Map<String, Any?>
                        )
                    )
                }
                else -> value
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun deepCopy(): ConcurrentHashMap<String, Any?> {
        // Copies each first level map so the copy doesn't share them with the store:
        val deepCopy = ConcurrentHashMap(store)
        // Assumes every section is a map, which put guarantees. Values inside each section are
        // still shared with the store.
        for ((key, value) in store) {
            deepCopy[key] = ConcurrentHashMap(value as Map<String, Any?>)
        }
        return deepCopy
    }
}
