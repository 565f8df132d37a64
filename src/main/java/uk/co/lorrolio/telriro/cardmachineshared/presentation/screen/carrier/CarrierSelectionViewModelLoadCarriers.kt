/*
 * Loads carrier options through the view model's interactor for a return mode, turns them into
 * list items with recommended and selected flags, sorts them, and publishes them in state; an
 * error result goes to handleError instead.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode

internal suspend fun CarrierSelectionViewModel.fetchCarriers(returnMode: ReturnMode, selectedCarrierId: String) {
    when (val result = carrierInteractor(returnMode)) {
        is SuccessResult -> {
            val carriers = result.data
            // Null when the list is empty; every carrier tied at the lowest cost is recommended,
            // so costs 3, 3 and 5 mark two items.
            val recommendedCost = carriers.minOfOrNull { it.returnCost }
            // A carrier is selected when its id equals selectedCarrierId; the final order comes
            // from CarrierItemComparator.
            val uiCarriers = carriers
                .map { carrier ->
                    UiCarrierOptionItemEntity(
                        id = carrier.id,
                        name = carrier.carrierName,
                        description = carrier.description,
                        returnCost = carrier.returnCost,
                        logoUrl = carrier.logoUrl,
                        isRecommended = carrier.returnCost == recommendedCost,
                        isSelected = carrier.id == selectedCarrierId
                    )
                }
                .sortedWith(CarrierItemComparator())
            // Only loading and carriers change; other state fields, such as an earlier error, are
            // kept by copy.
            mutableState.value = state.value.copy(
                isLoading = false,
                carriers = uiCarriers
            )
        }
        is ErrorResult -> handleError(result.error)
    }
}
