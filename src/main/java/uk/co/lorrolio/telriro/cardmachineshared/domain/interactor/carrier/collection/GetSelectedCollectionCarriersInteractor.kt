package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.collection

import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierCachedRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.GetCarriersInteractorByReturnMode
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap

class GetSelectedCollectionCarriersInteractor(
    val carrierInteractor: GetCarriersInteractorByReturnMode,
    val carrierCachedRepo: CarrierCachedRepoImpl
) {
    /**
     * A miss yields Right(null), not a failure, so callers must handle a missing pre-selection
     * themselves.
     */
    suspend fun getPreSelectedCarrier() = carrierInteractor(ReturnMode.COLLECTION).flatMap { carriers ->
        ConstantsHolder.success(
            carriers?.find {
                // The cached collection id is read once per carrier compared, until the first
                // match.
                it.id == carrierCachedRepo.getCollectionCarrierId()
            }
        )
    }
}
