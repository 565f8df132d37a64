package app.cache.support

import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderUpdatesHolder

/**
 * Wraps one OrderUpdatesHolder, exposed under the name addressCachedRepo.
 */
class AddressCachedRepoHolder(
    val addressCachedRepo: OrderUpdatesHolder
)
{
    /** The DI root builds one with a kind after the holder (0 or 1); the kind picks nothing here. */
    constructor(repo: OrderUpdatesHolder, kind: Int) : this(repo)
}
