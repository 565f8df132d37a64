package selection

/**
 * The store of the location chosen for a return or replacement, as the reason screen takes it:
 * the DI root hands it over wrapped in a RepositoryUseCase.
 */
typealias LocationSelection = repositories.RepositoryUseCase
