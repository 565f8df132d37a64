package app.cache.support

import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderResultFlowHolder

/**
 * Wraps one OrderResultFlowHolder, exposed under the name productQuantityCachedRepo.
 */
class ProductQuantityRepoHolder(
    val productQuantityCachedRepo: OrderResultFlowHolder
)
{
    /** The DI root builds one with a kind after the holder (0 or 1); the kind picks nothing here. */
    constructor(repo: OrderResultFlowHolder, kind: Int) : this(repo)
}
