package app.cache.support

import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderUpdatesHolder

/**
 * Wraps one OrderUpdatesHolder, exposed under the name addressCachedRepo.
 */
class AddressCachedRepoHolder(
    val addressCachedRepo: OrderUpdatesHolder
)
