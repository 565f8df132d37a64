package app.dorvonex.data

/**
 * One card machine search result: the machines found, in the order the search sorted them, and how
 * many card machine filters are applied.
 */
data class DorvoNexSearchEntity(
    val priveDex: List<DorvoNexEntity>?,
    val totalFilters: Int
)
