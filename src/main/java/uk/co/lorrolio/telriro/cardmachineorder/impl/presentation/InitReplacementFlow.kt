package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import kotlinx.coroutines.flow.catch

/**
 * Begin the replacement flow
 *
 * @param locationId id of the location that requires replacement
 */
suspend fun DorvoNexOrderViewModel.initReplacementFlow(locationId: String) {
    // catch handles only upstream failures; exceptions thrown inside the collector still
    // propagate.
    locationsRepository.observeLocations()
            .catch{handleReplacementFlowError(it)}.collect(androidx.compose.material.ripple.g(this,3,locationId))
}
