/*
 * Places a card machine order from the selected location, contact, address, reason and products,
 * records analytics, then hands the result to the success or error function.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import events.OrderDorvoNexEvent
import uk.co.lorrolio.telriro.coreentity.extensions.onResult

/**
 * Construct a request to order a new card machine
 */
suspend fun DorvoNexOrderViewModel.placeOrder() { val location = state.selectedLocation ?: throw IllegalArgumentException( "Required value was null.")
            // Like the location check, these run outside the try, so a missing value throws to the
            // caller instead of reaching handleError.
            val deliveryContact = state.selectedContact?.id ?: throw IllegalArgumentException( "Required value was null.")
            val deliveryAddress = state.selectedAddress?.id ?: throw IllegalArgumentException( "Required value was null.")
            val reason = state.reason ?: throw IllegalArgumentException( "Required value was null.")
            try {val items = orderItemsMapper.H(state.selectedProducts)
                    // Each item becomes a one-entry id-to-name map for the analytics event.
                    val products = items.map { mapOf(Pair(it.id,it.name)) }
                    analytics.track(OrderDorvoNexEvent(location.id, products))
                    val placeOrderResult = orderDorvoNexInteractor.repository.orderDorvoNex(location.id,deliveryContact,deliveryAddress,reason,items)
                    placeOrderResult.onResult(OrderPlacedSuccessFunction(this),HandleOrderErrorFunction(this))
            }catch (e:Exception)                {handleError(e)}
}
