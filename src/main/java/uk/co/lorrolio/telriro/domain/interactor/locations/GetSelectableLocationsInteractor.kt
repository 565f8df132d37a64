/*
 * Reads the selected user's locations from the locations repository, taking only the first
 * emission of each flow. Two methods catch exceptions and wrap the outcome in ConstantsHolder. The
 * cache-only read and the raw flow let exceptions escape to the caller.
 */
package uk.co.lorrolio.telriro.domain.interactor.locations

import app.constants.ConstantsHolder
import kotlinx.coroutines.flow.first
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.domain.repository.DataStrategy
import app.dorvonex.data.LocationEntity
import app.dorvonex.data.LocationEntity as LocationRemotePaymentAvailableEntity
import kotlin.collections.List as EntityList

class GetSelectableLocationsInteractor(
    private val locationsRepo: LocationsRepoImpl,
) {

    /**
     * Reads only the cache. A null first emission becomes an empty list, and exceptions from the
     * flow are not caught here.
     */
    suspend fun getAllCachedLocations(): EntityList<LocationEntity> = locationsRepo
        .getLocationsForSelectedUserFlow(DataStrategy.CACHE_ONLY)
        .first() ?: emptyList()

    suspend fun getLocations(): ConstantsHolder<EntityList<LocationEntity>> = try {
        val result = locationsRepo
            .getLocationsForSelectedUserFlow(DataStrategy.CACHE_FIRST)
            .first()
        // Unlike getAllCachedLocations, a null first emission is reported as an error rather than
        // as an empty list.
        if (result != null) {
            ConstantsHolder.success(result)
        } else {
            ConstantsHolder.error(
                IllegalStateException("getLocationsForSelectedUserFlow is returning null")
            )
        }
    } catch (e: Exception) {
        ConstantsHolder.error(e)
    }

    /**
     * Returns the repository flow uncollected, so callers see every emission instead of only the
     * first.
     */
    fun getLocationsFlow() = locationsRepo
        .getLocationsForSelectedUserFlow(DataStrategy.CACHE_FIRST)

    suspend fun getRemotePaymentLocations(): ConstantsHolder<EntityList<LocationRemotePaymentAvailableEntity>?> =
        try {
            val result: EntityList<LocationRemotePaymentAvailableEntity>? = locationsRepo
                .getAllLocationsWithRemotePayments(DataStrategy.CACHE_FIRST)
                .first()
            // A null list goes to fromNullable rather than being turned into an error here.
            fromNullable(result)
        } catch (e: Exception) {
            ConstantsHolder.error(e)
        }
}
