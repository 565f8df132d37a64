package uk.co.lorrolio.telriro.locations.selection.viewmodel

import app.constants.ConstantsHolder
import app.dorvonex.data.LocationEntity
import kotlinx.coroutines.flow.Flow
import uk.co.lorrolio.telriro.data.repository.locations.LocationStateHolder
import uk.co.lorrolio.telriro.data.repository.locations.locationsRepository
import uk.co.lorrolio.telriro.domain.repository.DataStrategy
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

/** One load of the selected customer's locations (cache first), as the selection screen runs it. */
internal suspend operator fun GetSelectableLocationsInteractor.invoke(): ConstantsHolder<List<LocationEntity>> =
    getLocations()

/**
 * The selected customer's locations (cache first) from the locations repository the screen is given (the events
 * holder's own repository; the events themselves carry changed location ids, not lists).
 */
internal class LocationsSource(private val holder: LocationStateHolder) {
    val locationFlow: Flow<List<LocationEntity>>
        get() = holder.locationsRepository.getLocationsForSelectedUserFlow(DataStrategy.CACHE_FIRST)
}

internal val LocationStateHolder.locationsSource: LocationsSource
    get() = LocationsSource(this)
