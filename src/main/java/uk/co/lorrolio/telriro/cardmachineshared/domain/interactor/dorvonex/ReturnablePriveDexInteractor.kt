package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.dorvonex.data.DorvoNexEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The card machines a return can be placed for: for each return location id the flow selects, the
 * card machine search of that location, limited to machines with no collection booked (the query
 * CollectablePriveDexFlatMapper builds). A failed search is thrown to the collector; a result
 * without a list is an empty list.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ReturnablePriveDexInteractor(
    private val returnLocationId: Flow<String>,
    private val searchCollectable: (locationId: String) -> Flow<ConstantsHolder<List<DorvoNexEntity>?>>,
) {

    operator fun invoke(): Flow<List<DorvoNexEntity>> =
        returnLocationId
            .flatMapLatest { locationId -> searchCollectable(locationId) }
            .map { result ->
                when (result) {
                    is SuccessResult -> result.data.orEmpty()
                    is ErrorResult -> throw result.error
                }
            }
}
