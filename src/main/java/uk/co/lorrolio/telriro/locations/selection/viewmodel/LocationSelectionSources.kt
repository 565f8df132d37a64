package uk.co.lorrolio.telriro.locations.selection.viewmodel

import app.constants.ConstantsHolder
import app.dorvonex.data.LocationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import uk.co.lorrolio.telriro.data.repository.locations.LocationStateHolder
import uk.co.lorrolio.telriro.data.repository.locations.locationsRepository
import uk.co.lorrolio.telriro.domain.repository.DataStrategy
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

/** One load of the selected customer's locations (cache first), as the selection screen runs it. */
internal suspend operator fun GetSelectableLocationsInteractor.invoke(): ConstantsHolder<List<LocationEntity>> =
    getLocations()

/**
 * The selected customer's locations, read again from the backend each time the shared location events tell of a changed
 * location (its id, as a saved nickname or transfer reference sends it); none for a holder that goes with no locations
 * repository.
 */
internal class LocationsSource(private val holder: LocationStateHolder) {
    val locationFlow: Flow<List<LocationEntity>>
        get() = holder.locationsRepository?.let { repository ->
            holder.locationFlow.flatMapLatest { repository.getLocationsForSelectedUserFlow(DataStrategy.NETWORK_FIRST) }
        } ?: emptyFlow()
}

internal val LocationStateHolder.locationsSource: LocationsSource
    get() = LocationsSource(this)
