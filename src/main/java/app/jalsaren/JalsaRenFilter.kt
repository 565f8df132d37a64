package app.jalsaren

import uk.co.lorrolio.telriro.tapdevices.impl.domain.entity.JalsaRenStatus

/**
 * The location IDs and statuses to filter a tap device search by.
 */
data class JalsaRenFilter(
    val locationIds: Set<String>?,
    val statuses: Set<JalsaRenStatus>?
) {

    /**
     * Although empty, it lets extension members be declared on JalsaRenFilter.Companion.
     */
    companion object {
    }
}
