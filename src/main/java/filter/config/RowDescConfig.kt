/*
 * An optional row description plus a flag, defaulting to null and false.
 */
package filter.config

data class RowDescConfig(
    val shouldConsiderDefaultOnRowDesc: Boolean = false,
    val rowDesc: String? = null
)
