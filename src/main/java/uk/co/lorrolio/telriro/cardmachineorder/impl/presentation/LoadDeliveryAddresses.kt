/*
 * Builds suggested delivery addresses from the customer's registered address and the selected
 * location and stores them in state; without a selected location it returns unchanged, and
 * exceptions go to handleError.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import androidx.camera.core.d
import kotlinx.coroutines.flow.first

/**
 * Load addresses suitable for deliveries
 */
suspend fun DorvoNexOrderViewModel.loadDeliveryAddresses() { try {
        // Nothing to load without a selected location
        val selectedLocation = state.selectedLocation?:return
        // first() takes the current customer and stops observing.
        val customer = customersInteractor.customersRepo.observeSelectedCustomer().first()
        val originalOrderAddress = customer.legalInformation?.registeredAddress
        deliveryAddresses = deliveryAddressMapper.map(originalOrderAddress, selectedLocation, false)
        setState(state.copy(isLoading = false, errorMessage = "", locationSelection = availableLocations.d(selectedLocation.id), suggestedAddresses = deliveryAddresses))
       }catch (e:Exception){handleError(e)}
}
