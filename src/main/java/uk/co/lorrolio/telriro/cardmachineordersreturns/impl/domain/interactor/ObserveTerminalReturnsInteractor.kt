package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalReturnsRepoImpl
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

class ObserveTerminalReturnsInteractor(
    val customersRepo: CustomersRepoImpl,
    private val locations: GetSelectableLocationsInteractor,
    val orderRepo: TerminalReturnsRepoImpl,
    private val loader: kotlin.reflect.jvm.internal.impl.load.kotlin.h
) {

    /**
     * Ids of every selectable location, with duplicates collapsed. A failed lookup gives an empty
     * set instead of an error.
     */
    suspend fun fetchAllLocationsId(): Set<String> {
        return locations
            .getLocations()
            .getOrNull()
            ?.map { it.id }
            ?.toSet() ?: setOf()
    }
}
