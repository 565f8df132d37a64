package app.order.model

/**
 * A data class to represent a terminal return entity filter
 */
data class TerminalReturnsFilter(
        val locationIds: Set<String>?,
        val statuses: Set<String>?,
        val filterCounter: Int
) {
    /**
     * Empty companion lets extensions be declared as TerminalReturnsFilter.Companion functions.
     */
    companion object
}
