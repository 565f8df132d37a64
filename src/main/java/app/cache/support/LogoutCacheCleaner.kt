/*
 * Logout handler that puts four shared order caches back to their empty values.
 */
package app.cache.support

import app.checkout.items.TradingAddressItem
import app.logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderResultFlowHolder
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderStatusFlowHolder
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderUpdatesHolder
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder

class LogoutCacheCleaner(
    private val orderReturnLocationCachedRepo: TextStateHolder,
    private val productQuantityCachedRepo: OrderResultFlowHolder,
    private val contactCachedRepo: OrderStatusFlowHolder,
    private val addressCachedRepo: OrderUpdatesHolder
) : LogoutHandler {

    /**
     * Mid priority sets where this cleaner runs among the other logout handlers.
     */
    override fun getLogoutPriority(): LogoutPriority = LogoutPriority.Mid

    // Resets every cached order value to its empty state.
    override suspend fun clear() {
        // The query text is set directly. The three flows below are written with emit, each in
        // turn inside this suspend call, so clear finishes only after every emit has returned.
        orderReturnLocationCachedRepo.queryState.value = ""
        productQuantityCachedRepo.flow.emit(0)
        contactCachedRepo.flow.emit("")
        // An address with a blank id and title stands for no address, because the flow holds a
        // non-null item.
        addressCachedRepo.flow.emit(TradingAddressItem(id = "", title = ""))
    }
}
