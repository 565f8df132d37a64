package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersRepoImpl
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

/**
 * The dependencies are public vals, so callers can read them directly.
 */
class ObserveTerminalOrdersInteractor(
    val terminalOrdersRepo: TerminalOrdersRepoImpl,
    val customersRepo: CustomersRepoImpl,
    val locationsInteractor: GetSelectableLocationsInteractor,
    val filterMapper: h,
) {
    /**
     * A failed or empty location lookup gives an empty set, and duplicate location ids collapse
     * into one.
     */
    private suspend fun fetchAllLocationsId(): Set<String> {
        return locationsInteractor
            .getLocations()
            .getOrNull()
            ?.map { it.id }
            ?.toSet()
            .orEmpty()
    }

}
