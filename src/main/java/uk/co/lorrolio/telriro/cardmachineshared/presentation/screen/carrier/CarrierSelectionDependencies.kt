package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

import app.constants.ErrorResult
import app.constants.SuccessResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DropOffPointsRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.GetCarriersInteractorByReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.UiDropOffPointItemEntity

/**
 * The drop-off points of a carrier near the return's location: the location is the one the return
 * flow selected ([TextStateHolder.queryState]). A failed request throws its error.
 */
class GetCarrierDropOffPointsInteractor(
    private val repository: DropOffPointsRepoImpl,
    private val returnLocation: TextStateHolder,
) {
    suspend operator fun invoke(carrierId: String): List<UiDropOffPointItemEntity> {
        val locationId = returnLocation.queryState.first() as String
        return when (val result = repository.getDropOffPoints(carrierId, locationId)) {
            is SuccessResult -> result.data.map { UiDropOffPointItemEntity(name = it.name, address = it.address, logoUrl = null) }
            is ErrorResult -> throw result.error
        }
    }
}

/** What the carrier screen's sign-in session is held by (the drop-off flow reads it); any holder. */
typealias SessionStore = Any

/** The error reporter the DI root hands the carrier screen (C_2's reporter role). */
typealias CrashReporter = com.google.android.gms.measurement.internal.C_2

/**
 * The carriers offered for [mode] as the carrier list shows them, for the address [uprn] (the
 * carriers don't depend on it): the cheapest are recommended, none is selected. A failed request
 * throws its error.
 */
suspend operator fun GetCarriersInteractorByReturnMode.invoke(uprn: String, mode: ReturnMode): List<UiCarrierOptionItemEntity> =
    when (val result = invoke(mode)) {
        is SuccessResult -> {
            val recommendedCost = result.data.minOfOrNull { it.returnCost }
            result.data.map { carrier ->
                UiCarrierOptionItemEntity(
                    id = carrier.id,
                    name = carrier.carrierName,
                    description = carrier.description,
                    returnCost = carrier.returnCost,
                    logoUrl = carrier.logoUrl,
                    isRecommended = carrier.returnCost == recommendedCost,
                    isSelected = false,
                )
            }.sortedWith(CarrierItemComparator())
        }
        is ErrorResult -> throw result.error
    }

/** The state as the flow's steps write it. */
internal val CarrierSelectionViewModel.mutableState: MutableStateFlow<CarrierSelectionState>
    get() = state

/** Loads the carriers for [returnMode], keeping [selectedCarrierId] selected. */
internal suspend fun CarrierSelectionViewModel.loadCarriers(selectedCarrierId: String, returnMode: ReturnMode) =
    fetchCarriers(returnMode, selectedCarrierId)

/**
 * What the DI root hands the carrier screen as its one "carrier selection interactor" (id 30): the
 * carriers of a return mode and the drop-off points of a carrier, read together.
 */
class CarrierSelectionInteractors(
    val carriers: GetCarriersInteractorByReturnMode,
    val dropOffPoints: GetCarrierDropOffPointsInteractor,
)
