package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor

import app.constants.ConstantsHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import model.DorvoNexProductEntity

/**
 * The replacement product of [productVariantId] with the quantity chosen: each products result of
 * the selected customer narrowed to the one portable model (ProductLookup), paired with the cached
 * quantity, again whenever either changes. Collecting it first resets the quantity to 1.
 */
@Suppress("UNCHECKED_CAST")
fun productAndQuantityFlow(
    interactor: GetDorvoNexProductAndQuantityInteractor,
    productVariantId: String,
): Flow<Pair<ConstantsHolder<DorvoNexProductEntity>, Int>> {
    val repositories = interactor.repositories
    val products = repositories.productsRepo
        .getDorvoNexProducts(productVariantId, repositories.customersRepo.getSelectedCustomerId())
        .map { result -> result.flatMap(ProductLookup) }
    val quantity = interactor.dispatcherHolder.productQuantityCachedRepo.flow as Flow<Int>
    return combine(products, quantity) { product, count -> product to count }
        .onStart(ProductAndQuantityRefresher(interactor))
}
