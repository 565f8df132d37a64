package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier

import functional.Either
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap

class GetCarriersInteractorByReturnMode(
    private val carrierRepository: CarrierRepoImpl
) {
    /**
     * Keeps only carriers whose returnModes contain mode.modeKey, in their original order; the
     * list is empty when none match.
     */
    suspend operator fun invoke(mode: ReturnMode) =
        carrierRepository.getCarriers().flatMap { carriers ->
            Either.Right(
                carriers.filter {
                    it.returnModes.contains(mode.modeKey)
                }
            )
        }
}
