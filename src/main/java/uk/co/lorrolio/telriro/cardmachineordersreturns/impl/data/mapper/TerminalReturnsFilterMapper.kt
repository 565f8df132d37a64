/*
 * Turns a set of selected filter values into a TerminalReturnsFilter. It pulls out location ids
 * and statuses by field key and attaches the count that FilterCountInteractor gives for the return
 * filter group.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper

import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import app.order.model.TerminalReturnsFilter
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.SolviTiaStatus
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor

internal class TerminalReturnsFilterMapper(
    private val interactor: FilterCountInteractor
) {
    suspend fun mapFrom(selectedValues: Set<String>): TerminalReturnsFilter {
        val selectedLocationIds = h5_2.f(selectedValues, FILTER_LOCATIONS) { it }
        // Each status string is uppercased and compared with the SolviTiaStatus entry names, so
        // "in_progress" matches an IN_PROGRESS entry if one exists, and a string with no matching
        // name maps to null.
        val selectedStatuses = h5_2.f(selectedValues, FILTER_STATUSES) { SolviTiaStatus.entries.firstOrNull { status -> status.name == it.uppercase() } }
        val count = interactor.count(FILTER_GROUP)
        return TerminalReturnsFilter(
            locationIds = selectedLocationIds,
            statuses = selectedStatuses,
            filterCounter = count
        )
    }

    private companion object {
        /**
         * The field keys below must equal the ids used in TerminalReturnsFilterFactory.
         */
        const val FILTER_GROUP = "terminal_return_filter"

        const val FILTER_LOCATIONS = "return_location"

        const val FILTER_STATUSES = "return_status"
    }
}
