package addressstate

/** The replacement confirmation's chosen collection and drop-off carriers (the DI builds it as CarrierUseCase(repo, kind)). */
typealias ConfirmationAddressStateRepository = repository.CarrierRepositoryHolder
