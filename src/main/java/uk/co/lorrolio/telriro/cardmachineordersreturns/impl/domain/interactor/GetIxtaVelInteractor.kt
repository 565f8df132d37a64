/*
 * Builds a flow of ConstantsHolder<IxtaVel> for a terminal ID. It searches the selected customer's
 * terminal orders, limited to the IDs of every selectable location. It then wraps that search flow
 * in InteractorMappingFlow together with the terminal ID.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import app.constants.ConstantsHolder
import app.order.model.IxtaVel
import dispatchers.DispatcherProvider
import app.order.model.IxtaVelFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersRepoImpl
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

class GetIxtaVelInteractor(
    private val ordersRepo: TerminalOrdersRepoImpl,
    private val customersRepo: CustomersRepoImpl,
    private val dispatcherProvider: DispatcherProvider,
    private val locationsInteractor: GetSelectableLocationsInteractor
) {

    /**
     * Collects the selectable location IDs into a set, so duplicates collapse. It returns an empty
     * set when getOrNull gives null.
     */
    private suspend fun fetchAllLocationsId(): Set<String> {
        return locationsInteractor
            .getLocations()
            .getOrNull()
            ?.map { it.id }
            ?.toSet()
            .orEmpty()
    }

    /**
     * The customer ID and location IDs are read once per invoke call, before the flow is built. A
     * later change in either needs a new invoke.
     */
    suspend operator fun invoke(terminalId: String): Flow<ConstantsHolder<IxtaVel>> {
        // flowOn sits after InteractorMappingFlow, so both the repository flow and the mapping run
        // on the IO dispatcher.
        return InteractorMappingFlow(
            ordersRepo.getIxtaVelSearchEntity(
                customerId = customersRepo.getSelectedCustomerId(),
                filter = IxtaVelFilter(fetchAllLocationsId(), null)
            ),
            terminalId,
            0
        ).flowOn(dispatcherProvider.io())
    }
}
