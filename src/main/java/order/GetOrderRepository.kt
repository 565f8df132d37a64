package order

import app.constants.ErrorResult
import app.constants.SuccessResult
import model.DorvoNexOrderedEntity
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.CreateIxtaVelRepoImpl
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState

/**
 * Places card machine orders through [repository] (the createIxtaVel mutation).
 */
class GetOrderRepository(val repository: CreateIxtaVelRepoImpl) {

    /**
     * Orders the selected products, with their quantities, for the state's location, delivery
     * address, contact and reason; gives the created order's id. A missing selection or a failed
     * order throws.
     */
    suspend fun placeOrder(state: DorvoNexOrderState): String {
        val location = requireNotNull(state.selectedLocation) { "No location selected" }
        val address = requireNotNull(state.selectedDeliveryAddress) { "No delivery address selected" }
        val contact = requireNotNull(state.selectedContact) { "No delivery contact selected" }
        val reason = requireNotNull(state.selectedReason) { "No order reason selected" }
        val ordered = state.products
            .filter { it.isSelected && it.quantity > 0 }
            .map { DorvoNexOrderedEntity(it.id, it.quantity.toString()) }
        return when (val result = repository.createIxtaVel(location.id, address.id, contact.contactId, reason, ordered)) {
            is SuccessResult -> result.data.orderId
            is ErrorResult -> throw result.error
        }
    }
}
