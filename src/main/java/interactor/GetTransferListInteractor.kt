package interactor

/** The transfers list's use case: it holds the TransfersRepositoryImpl the list pages are read from. */
typealias GetTransferListInteractor = repositories.RepositoryUseCase
