package uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository

import app.constants.ConstantsHolder
import app.data.ixtavel.CreateIxtaVel

/**
 * A card machine order the backend has created: [orderId] is its reference.
 */
data class ClientOrder(val orderId: String)

/**
 * The createIxtaVel payload as a result: the created branch gives the order, the failed branch an
 * error with the backend's message, and a payload with neither is an error too.
 */
fun CreateIxtaVel.toResult(): ConstantsHolder<ClientOrder> {
    onIxtaVelCreated?.let { return ConstantsHolder.success(ClientOrder(it.orderId)) }
    val message = onFailedCreateIxtaVel?.message ?: "createIxtaVel returned $__typename"
    return ConstantsHolder.error(IllegalStateException(message))
}
