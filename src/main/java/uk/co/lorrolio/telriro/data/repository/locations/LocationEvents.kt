package uk.co.lorrolio.telriro.data.repository.locations

import java.util.WeakHashMap

private val locationEventHolders = WeakHashMap<LocationsRepoImpl, LocationStateHolder>()

/**
 * The location-changed events that go with this locations repository: one holder per repository,
 * made on first use, so every screen given the (app-wide) repository shares the same events.
 */
val LocationsRepoImpl.locationEvents: LocationStateHolder
    get() = synchronized(locationEventHolders) { locationEventHolders.getOrPut(this) { LocationStateHolder() } }

/** The locations repository whose location-changed events these are; null for a holder made on its own. */
val LocationStateHolder.locationsRepository: LocationsRepoImpl?
    get() = synchronized(locationEventHolders) { locationEventHolders.entries.firstOrNull { it.value === this }?.key }
