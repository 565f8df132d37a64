/*
 * Wraps the contact order-status flow holder so it can be passed as one value.
 */
package app.cache.support

import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderStatusFlowHolder

class ContactCachedRepoHolder(
    val contactCachedRepo: OrderStatusFlowHolder
)
