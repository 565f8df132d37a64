package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.dropoff

import app.constants.ConstantsHolder
import app.returns.model.CarrierEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierCachedRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.GetCarriersInteractorByReturnMode
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap

class GetSelectedDropOffCarriersInteractor(
    val carrierInteractor: GetCarriersInteractorByReturnMode,
    val carrierCachedRepo: CarrierCachedRepoImpl
) {
    /**
     * With no saved carrier of the mode (or one the list no longer holds), the cheapest one, the
     * first the carrier step recommends; only an empty list yields Right(null).
     */
    suspend fun getPreSelectedCarrier() = carrierInteractor(ReturnMode.DROP_OFF).flatMap { carriers ->
        ConstantsHolder.success(
            carriers?.find {
                // The cached drop-off id is read once per carrier compared, until the first match.
                it.id == carrierCachedRepo.getDropOffCarrierId()
            }
                ?: carriers?.minByOrNull { it.returnCost }
        )
    }

    /**
     * The drop-off carrier the carrier screen saves, each time one is saved: an empty id (the reset
     * on logout) and an id the carrier list no longer holds give nothing.
     */
    suspend fun getSelectedCarrier(): Flow<CarrierEntity> = carrierCachedRepo.clearEvents
        .filter { it.isNotEmpty() }
        .mapNotNull { id -> carrierInteractor(ReturnMode.DROP_OFF).getOrNull()?.find { it.id == id } }
}
