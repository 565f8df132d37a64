package repository

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierCachedRepoImpl

/**
 * Hands the return flow's carrier selections the cached carrier repository: clearRequests keeps
 * the collection carrier id, clearEvents the drop-off carrier id.
 */
class CarrierRepositoryHolder(val carrierRepository: CarrierCachedRepoImpl)
