/*
 * Loads products for the selected customer and location, then collects each emission paired with
 * the latest quantity; without a selected location it falls back to an empty location id.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Fetch product data
 */
suspend fun DorvoNexOrderViewModel.getProducts() {try { val location = state.selectedLocation;val locationId = location?.id ?: "";val customerId = productsInteractor.customersRepo.selectedCustomerId(); val products = productsInteractor.productsRepo.getProducts(locationId,customerId);val quantity=uiDispatcher.repository.quantity.asStateFlow()
            // Cancellation is rethrown so collection stops; other exceptions reach handleError.
            products.combine(quantity,ProductPairFunction()).collect(DorvoNexOrderCollector(this, 1))}catch (e:CancellationException) {throw e}catch (e:Exception) {handleError(e)}
}
