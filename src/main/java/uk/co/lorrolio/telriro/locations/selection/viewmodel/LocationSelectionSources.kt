package uk.co.lorrolio.telriro.locations.selection.viewmodel

import app.constants.ConstantsHolder
import app.dorvonex.data.LocationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import uk.co.lorrolio.telriro.data.repository.locations.LocationStateHolder
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

/** One load of the selected customer's locations (cache first), as the selection screen runs it. */
internal suspend operator fun GetSelectableLocationsInteractor.invoke(): ConstantsHolder<List<LocationEntity>> =
    getLocations()

/**
 * The shared location events, read for the location lists among them (a changed location's event carries its id, no
 * list, and is passed over).
 */
internal class LocationsSource(private val holder: LocationStateHolder) {
    @Suppress("UNCHECKED_CAST")
    val locationFlow: Flow<List<LocationEntity>>
        get() = holder.locationFlow.filterIsInstance<List<*>>() as Flow<List<LocationEntity>>
}

internal val LocationStateHolder.locationsSource: LocationsSource
    get() = LocationsSource(this)
