/*
 * Resolves a single ConstantsHolder<SolviTiaEntity> for a terminal ID, with no flow involved. It
 * searches the selected customer's terminal returns across every selectable location ID. It then
 * passes the search result through flatMap with SolviTiaLookup, which is imported here under the
 * alias KeyedFunction.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.SolviTiaLookup as KeyedFunction
import app.constants.ConstantsHolder
import app.order.model.SolviTiaEntity
import app.order.model.TerminalReturnsFilter
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalReturnsRepoImpl
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

class GetSolviTiaInteractor(
    private val ordersRepo: TerminalReturnsRepoImpl,
    private val customersRepo: CustomersRepoImpl,
    private val locationsInteractor: GetSelectableLocationsInteractor,
) {

    /**
     * Builds the same location set as in GetIxtaVelInteractor, and an absent lookup result gives
     * an empty set.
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
     * Both lookups run in this call before the search starts. The result is whatever flatMap
     * produces from the search result and SolviTiaLookup(terminalId, 13).
     */
    suspend operator fun invoke(
        terminalId: String,
    ): ConstantsHolder<SolviTiaEntity> = ordersRepo.getSolviTiaSearchEntity(
        customerId = customersRepo.getSelectedCustomerId(),
        filter = TerminalReturnsFilter(fetchAllLocationsId(), null, 0)
    ).flatMap(KeyedFunction(terminalId, 13))
}
