/*
 * Finds the location with the given id in a list and wraps the match, or its absence, as a result.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor

import app.dorvonex.data.LocationEntity
import app.constants.ConstantsHolder as DataResult
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable

class LocationByIdLookup {
    suspend operator fun invoke(id: String, locations: List<LocationEntity>): DataResult<LocationEntity> {
        return fromNullable(locations.find { it.id == id })
    }
}
