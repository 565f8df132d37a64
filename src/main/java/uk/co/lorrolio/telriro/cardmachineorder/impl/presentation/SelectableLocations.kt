package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import app.location.LocationItemEntity
import app.location5.FeatureFlags
import kotlinx.coroutines.flow.first
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

/**
 * The selected customer's locations that may order card machines, as order flow items: the cached
 * ones, else the network's.
 */
suspend fun GetSelectableLocationsInteractor.getSelectableLocations(): List<LocationItemEntity> =
    FeatureFlags.filterLocations(getLocationsFlow().first().orEmpty(), true)
