/*
 * Search box settings: the hint text and a test tag.
 */
package filter.config

data class SearchConfig(
    val searchHint: String,
    val testTag: String
)
