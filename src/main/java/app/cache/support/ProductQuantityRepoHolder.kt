package app.cache.support

import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderResultFlowHolder

/**
 * Wraps one OrderResultFlowHolder, exposed under the name productQuantityCachedRepo.
 */
class ProductQuantityRepoHolder(
    val productQuantityCachedRepo: OrderResultFlowHolder
)
