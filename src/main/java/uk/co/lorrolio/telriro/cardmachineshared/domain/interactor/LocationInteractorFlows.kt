package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor

import app.constants.ConstantsHolder
import app.dorvonex.data.LocationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

/**
 * The return flow's chosen location: the chosen location id looked up among the selectable
 * locations, again whenever either changes. An id no location has gives an error result, and so
 * does a failing locations flow (which then ends).
 */
fun selectedLocationFlow(
    locationId: Flow<String>,
    locations: Flow<List<LocationEntity>>,
): Flow<ConstantsHolder<LocationEntity>> {
    val lookup = LocationByIdLookup()
    val errorHandler = LocationFlowErrorHandler()
    return combine(locationId, locations) { id, all -> lookup(id, all) }
        .catch { error -> errorHandler(this, error) }
}
