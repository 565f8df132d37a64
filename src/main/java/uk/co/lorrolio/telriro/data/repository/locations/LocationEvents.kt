package uk.co.lorrolio.telriro.data.repository.locations

import java.util.WeakHashMap

private val locationEventHolders = WeakHashMap<LocationsRepoImpl, LocationStateHolder>()

/**
 * The location-changed events that go with this locations repository: one holder per repository,
 * made on first use, so every screen given the (app-wide) repository shares the same events.
 */
val LocationsRepoImpl.locationEvents: LocationStateHolder
    get() = synchronized(locationEventHolders) { locationEventHolders.getOrPut(this) { LocationStateHolder() } }

/** The locations repository these location-changed events go with. */
val LocationStateHolder.locationsRepository: LocationsRepoImpl
    get() = synchronized(locationEventHolders) { locationEventHolders.entries.first { it.value === this }.key }
