package uk.co.lorrolio.telriro.data.repository.locations

/**
 * Reads the locations of the shared locations repository (the DI root's binding 41). No screen
 * reads it yet, so it only holds the repository.
 */
class LocationsReader(val locationsRepository: LocationsRepoImpl)
