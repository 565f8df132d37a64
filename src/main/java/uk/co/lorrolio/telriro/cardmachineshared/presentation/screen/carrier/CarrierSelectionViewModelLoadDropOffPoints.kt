/*
 * Reads the first drop-off point result for the chosen carrier from a DorvoNexFilterFlow built on
 * the session store, maps each point to a list item showing the selected carrier's logo, and
 * publishes the list in state with loading cleared.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

import app.bridge2.DependencyHolder
import kotlinx.coroutines.flow.first
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexFilterFlow
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.UiDropOffPointItemEntity
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

internal suspend fun CarrierSelectionViewModel.fetchDropOffPoints(selectedCarrierId: String) {
    val dropOffPointsResult = DorvoNexFilterFlow(
        (sessionStore.b as DependencyHolder).getStateFlow(),
        sessionStore,
        selectedCarrierId,
        1
    ).first()
    // When getOrNull gives null, an empty list is used, so state is still updated.
    val dropOffPoints = dropOffPointsResult.getOrNull() ?: emptyList()
    // The logo comes from the carrier flagged selected in state, so without loaded carriers every
    // logoUrl is null.
    val selectedCarrier = state.value.carriers.firstOrNull { it.isSelected }
    val dropOffPointsUi = dropOffPoints.map { dropOffPoint ->
        UiDropOffPointItemEntity(
            name = dropOffPoint.name,
            address = dropOffPoint.address,
            logoUrl = selectedCarrier?.logoUrl
        )
    }
    mutableState.value = state.value.copy(isLoading = false, dropOffPoints = dropOffPointsUi)
}
