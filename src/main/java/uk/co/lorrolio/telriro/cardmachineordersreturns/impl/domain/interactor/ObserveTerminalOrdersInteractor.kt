package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import app.constants.ConstantsHolder
import app.order.model.IxtaVelFilter
import app.order.model.IxtaVelSearch
import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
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

    /**
     * The orders matching the applied order filters, searched again each time they change (the
     * filter values repository is the holder's c): the chosen locations, else every selectable
     * one, and the chosen statuses, else all. Each search's result is handed on, a failed one as
     * its error.
     */
    operator fun invoke(): Flow<ConstantsHolder<IxtaVelSearch>> =
        (filterMapper.c as FilterValuesRepositoryImpl).getFilters(FILTER_GROUP)
            .flatMapLatest { selections ->
                val filter = IxtaVelFilter(
                    h5_2.f(selections, FILTER_LOCATIONS) { it } ?: fetchAllLocationsId(),
                    h5_2.f(selections, FILTER_STATUSES) { it },
                )
                terminalOrdersRepo.getIxtaVelSearchEntity(customersRepo.getSelectedCustomerId(), filter)
            }

    private companion object {
        const val FILTER_GROUP = "terminal_order"

        /** The field keys of TerminalOrdersFilterFactory. */
        const val FILTER_LOCATIONS = "location"

        const val FILTER_STATUSES = "status"
    }
}
