package uk.co.lorrolio.telriro.locations.details.viewmodel

import app.dorvonex.data.DorvoNexEntity
import app.dorvonex.data.LocationDorvoNexEntity
import app.dorvonex.data.LocationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import locations.LocationsWrapper
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.locationEvents
import uk.co.lorrolio.telriro.domain.repository.DataStrategy

/** A location of the customer, as the locations repository keeps it. */
typealias Location = LocationEntity

/** The location with its card machines, as the single-location card machine query gives it. */
typealias DorvoNexLocationEntity = LocationDorvoNexEntity

/** A card machine (terminal) of the location. */
typealias Terminal = DorvoNexEntity

/**
 * A navigation event of the screen: the fragment posts the card machine list target
 * (privedex.ui.OpenPriveDexListDetails) and reads back its navigation targets.
 */
typealias Event = uk.co.lorrolio.telriro.locations.details.CBMNavigationTarget

/**
 * The selected customer's locations: the cached ones first, then the network's; read again each time a location
 * changes (the repository's location-changed events, as a saved nickname sends them).
 */
fun LocationsWrapper.getLocationFlow(): Flow<List<Location>> {
    val repository = delegate as LocationsRepoImpl
    return repository.locationEvents.locationFlow.onStart { emit(Unit) }
        .flatMapLatest { repository.getLocationsForSelectedUserFlow(DataStrategy.CACHE_FIRST) }
}
