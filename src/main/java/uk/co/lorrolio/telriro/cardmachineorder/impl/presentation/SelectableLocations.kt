package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import app.location.LocationItemEntity
import app.location5.FeatureFlags
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

/**
 * The selected customer's locations that may order card machines, as order flow items.
 */
suspend fun GetSelectableLocationsInteractor.getSelectableLocations(): List<LocationItemEntity> =
    FeatureFlags.toLocations(getAllCachedLocations()).filter { it.isDorvoNexOrderingPermitted == true }
