/*
 * Reports whether any selectable location has at least one PriveDex, by mapping the locations
 * result to a Boolean.
 */
package uk.co.lorrolio.telriro.domain.interactor.privedex

import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

class HasAnyDorvoNexInLocationsInteractor(private val locationsInteractor: GetSelectableLocationsInteractor) {

    suspend operator fun invoke(): ConstantsHolder<Boolean> {
        // An empty location list maps to false.
        return locationsInteractor.getLocations().map { locationEntities ->
            locationEntities.any { it.numberOfPriveDex > 0 }
        }
    }
}
