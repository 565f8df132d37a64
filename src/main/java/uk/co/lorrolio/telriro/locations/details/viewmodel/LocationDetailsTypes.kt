package uk.co.lorrolio.telriro.locations.details.viewmodel

import app.dorvonex.data.DorvoNexEntity
import app.dorvonex.data.LocationDorvoNexEntity
import app.dorvonex.data.LocationEntity
import kotlinx.coroutines.flow.Flow
import locations.LocationsWrapper
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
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

/** The selected customer's locations: the cached ones first, then the network's. */
fun LocationsWrapper.getLocationFlow(): Flow<List<Location>> =
    (delegate as LocationsRepoImpl).getLocationsForSelectedUserFlow(DataStrategy.CACHE_FIRST)
