package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import network.NetworkState
import order.TerminalReturnSearch
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.TerminalReturnsFilterMapper
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalReturnsRepoImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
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

    /**
     * The returns matching the applied return filters, searched again each time they change: the
     * loader holds the filter mapper (b) and the filter values repository (c). Each search's
     * result is handed on, a failed one as its error.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<NetworkState<TerminalReturnSearch>> = flow {
        val selections = (loader.c as FilterValuesRepositoryImpl).getFilters("terminal_return_filter") as Flow<Set<String>>
        flow<Any?> { selections.collect(ReturnsMappingCollector(this, loader)) }
            .collect(ObserveTerminalReturnsCollector(this, this@ObserveTerminalReturnsInteractor) as FlowCollector<Any?>)
    }
}
