package com.launchdarkly.sdk.android

/**
 * An R8-merged helper of the app: [a] merges metadata maps (Metadata.put, ErrorReportState).
 */
object I_2 {

    /**
     * Merges [maps] in order into a new map: a later value replaces an earlier one, except that two
     * maps under the same key are merged the same way, key by key.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(maps: List<Map<String, Any?>>): MutableMap<String, Any?> {
        val merged = HashMap<String, Any?>()
        for (map in maps) {
            for ((key, value) in map) {
                val old = merged[key]
                merged[key] = if (old is Map<*, *> && value is Map<*, *>) {
                    a(listOf(old as Map<String, Any?>, value as Map<String, Any?>))
                } else {
                    value
                }
            }
        }
        return merged
    }
}
