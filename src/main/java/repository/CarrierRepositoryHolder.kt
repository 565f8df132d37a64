package repository

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierCachedRepoImpl

/**
 * Hands the return flow's carrier selections the cached carrier repository: clearRequests keeps
 * the collection carrier id, clearEvents the drop-off carrier id.
 */
class CarrierRepositoryHolder(val carrierRepository: CarrierCachedRepoImpl) {
    /** The form the DI builds it in (switching provider 109: CarrierUseCase(repo, kind)); the kind picks nothing here. */
    constructor(carrierRepository: CarrierCachedRepoImpl, kind: Int) : this(carrierRepository)

    /** The carrier cache, under the name the replacement carrier steps save into. */
    val carrierCachedRepo: CarrierCachedRepoImpl
        get() = carrierRepository
}
