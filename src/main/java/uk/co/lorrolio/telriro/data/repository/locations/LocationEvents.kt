package uk.co.lorrolio.telriro.data.repository.locations

import java.util.WeakHashMap

private val locationEventHolders = WeakHashMap<LocationsRepoImpl, LocationStateHolder>()

/**
 * The location-changed events that go with this locations repository: one holder per repository,
 * made on first use, so every screen given the (app-wide) repository shares the same events.
 */
val LocationsRepoImpl.locationEvents: LocationStateHolder
    get() = synchronized(locationEventHolders) { locationEventHolders.getOrPut(this) { LocationStateHolder() } }
