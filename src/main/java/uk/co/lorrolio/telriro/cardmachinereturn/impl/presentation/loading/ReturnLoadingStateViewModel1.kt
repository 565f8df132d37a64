/*
 * Fetches the carriers inside the view model's scope and writes the next navigation marker into
 * result, which the loading screen observes.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingViewModel as ReturnLoadingStateViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierRepoImpl
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ColorToken
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.NoSuitableServiceToken
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

/**
 * Loads the carriers and emits the next navigation event depending on whether any were returned.
 */
internal fun ReturnLoadingStateViewModel.loadCarrierState() {
    // Because this runs in viewModelScope, the work is cancelled when the view model is cleared,
    // and result is then never set by this call.
    viewModelScope.launch {
        val carrierRepo = repositoryProvider.repository as CarrierRepoImpl
        val carrierResult = carrierRepo.getCarriers()

        // A failed fetch gives null from getOrNull and is treated as an empty list, so a failure
        // and zero carriers lead to the same marker.
        val carrierList = (carrierResult.getOrNull() ?: emptyList())

        // Zero carriers gives NoSuitableServiceToken, and one or more carriers gives ColorToken.
        result.value = if (carrierList.isEmpty()) NoSuitableServiceToken else ColorToken
    }
}
