package locations

/**
 * The locations repository as the location details view model takes it: the switching provider
 * wraps the locations repository in the repository wrapper (interactors.RepositoryInteractor).
 */
typealias LocationsWrapper = download.DelegatingWrapper
