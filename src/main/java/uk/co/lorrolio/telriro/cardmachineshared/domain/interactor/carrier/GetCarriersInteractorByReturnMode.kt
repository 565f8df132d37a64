/*
 * Fetches every carrier and keeps those whose supported return modes include the requested one,
 * returning the filtered list as a success; a null carrier list counts as empty.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier

import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap

class GetCarriersInteractorByReturnMode(
    private val carrierRepository: CarrierRepoImpl
) {
    suspend operator fun invoke(mode: ReturnMode) =
        carrierRepository.getCarriers().flatMap { carriers ->
            ConstantsHolder.success(
                carriers.orEmpty().filter {
                    // A carrier supporting both COLLECTION and DROP_OFF appears in the results for
                    // either mode.
                    it.supportedReturnModes.contains(mode)
                }
            )
        }
}
