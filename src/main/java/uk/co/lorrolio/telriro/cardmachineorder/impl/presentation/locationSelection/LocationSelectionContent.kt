/*
 * Connects a LocationSelectionFragment to LocationSelectionScreen by passing its view model, its
 * handleEvent method and its network capabilities LiveData.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import androidx.compose.runtime.Composable

internal class LocationSelectionContent(val fragment: LocationSelectionFragment) {
    @Composable
    operator fun invoke() {
        LocationSelectionScreen(
            fragment.viewModel,
            onNavigationEvent = fragment::handleEvent,
            networkState = fragment.networkCapabilitiesLiveData
        )
    }
}
