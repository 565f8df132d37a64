/*
 * Reports whether the selected customer has more than one real location, so zero or one location
 * yields false.
 */
package uk.co.lorrolio.telriro.domain.interactor.locations

import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.coreentity.extensions.map

class HasMultipleLocationsInteractor(
    private val interactor: GetRealLocationsInteractor,
) {
    suspend fun hasMultipleLocations(): ConstantsHolder<Boolean> = interactor.getRealLocations()
        .map { it.size > 1 }
}
