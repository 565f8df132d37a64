package locationdata

import app.location.LocationItemEntity
import app.location5.FeatureFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

/**
 * The selected customer's locations as order flow items (locations without a trading address are
 * left out), over the locations interactor: the cached ones, else the network's (a flow opened
 * before anything filled the cache, such as an app link at a cold start, still finds them).
 */
class GetLocationRepository(private val interactor: GetSelectableLocationsInteractor) {

    suspend fun getLocations(): List<LocationItemEntity> =
        FeatureFlags.toLocations(interactor.getLocationsFlow().first().orEmpty())

    /** The location with [locationId]; null when the customer has none such. */
    suspend fun getLocation(locationId: String): LocationItemEntity? =
        getLocations().firstOrNull { it.id == locationId }

    fun observeLocations(): Flow<List<LocationItemEntity>> =
        interactor.getLocationsFlow().map { FeatureFlags.toLocations(it.orEmpty()) }
}
