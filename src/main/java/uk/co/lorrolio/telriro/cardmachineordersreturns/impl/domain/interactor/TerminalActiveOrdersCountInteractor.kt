/*
 * Counts active terminal orders for the selected customer across all selectable locations. It
 * searches with four in-flight statuses and takes the size of the first result.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import kotlinx.coroutines.flow.first
import app.order.model.IxtaVelFilter
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersRepoImpl
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

class TerminalActiveOrdersCountInteractor(
    private val ixtaVelRepo: TerminalOrdersRepoImpl,
    private val customersRepo: CustomersRepoImpl,
    private val locations: GetSelectableLocationsInteractor
) {

    suspend fun fetchAllLocationsId(): Set<String> {
        return locations
            .getLocations()
            .getOrNull()
            ?.map { it.id }
            ?.toSet() ?: setOf()
    }

    suspend operator fun invoke(): Int? {
        val customerId = customersRepo.getSelectedCustomerId()
        // If the locations lookup yields no value, this is an empty set, which is sent to the
        // search as is.
        val locationIds = fetchAllLocationsId()
        val filter = IxtaVelFilter(
            locations = locationIds,
            statuses = setOf(
                IxtaVelStatus.ORDERPLACED,
                IxtaVelStatus.DISPATCHED,
                IxtaVelStatus.REDELIVERY,
                IxtaVelStatus.DELIVERYISSUE
            )
        )

        // Only the first emission of the search flow is read; first() waits for it and throws if
        // the flow completes without emitting. A result with no value or no order list gives null
        // rather than 0.
        return ixtaVelRepo
            .getIxtaVelSearchEntity(
                customerId = customerId,
                filter = filter
            ).first().getOrNull()?.terminalOrders?.size
    }
}
