package app.dorvonex.data

/**
 * One card machine search result: the machines found, in the order the search sorted them, and how
 * many card machine filters are applied.
 */
data class DorvoNexSearchEntity(
    val priveDex: List<DorvoNexEntity>,
    val totalFilters: Int
) {
    /** The number of applied card machine filters, as the list screen shows it. */
    val filterCount: Int
        get() = totalFilters
}
