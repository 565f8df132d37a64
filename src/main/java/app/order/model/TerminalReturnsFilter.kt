package app.order.model

import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.SolviTiaStatus

/**
 * A data class to represent a terminal return entity filter
 */
data class TerminalReturnsFilter(
        val locationIds: Set<String>?,
        val statuses: Set<SolviTiaStatus>?,
        val filterCounter: Int
) {
    /**
     * Empty companion lets extensions be declared as TerminalReturnsFilter.Companion functions.
     */
    companion object
}
