package uk.co.lorrolio.telriro.core.trackers.performance

/**
 * Enum class used for marking the different values that we want to track against traces
 *
 * @param attribute The attribute name
 */
enum class PerformanceAttribute(val attribute: String) {
    /**
     * The attribute string, not the entry name, is the tracked name, so renaming an entry leaves
     * it unchanged.
     */
    ScreenRedirection(attribute = "screen_redirection"),
    Products(attribute = "products"),
    TotalTakings(attribute = "total_takings"),
    Success(attribute = "success"),
    FilterId(attribute = "filter_id")
}
