package uk.co.lorrolio.telriro.homepage.data.products

import com.google.common.collect.ImmutableSet
import kotlinx.coroutines.coroutineScope
import productsource.AsyncSourceProduct
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

class HomepageAllProductsRepoImpl(
    private val products: ImmutableSet<AsyncSourceProduct>,
    private val locationsInteractor: GetSelectableLocationsInteractor,
) {
    /**
     * The two branches have different element types, so the result is List<Any>. Callers get
     * either a single ReferToOtherDeviceItem or one ProductItem per product.
     */
    suspend fun getProducts() =
        coroutineScope {
            // Locations are fetched again on every call.
            if (locationsInteractor().isEmpty()) {
                // If there are no locations, then simply return the Default "Refer to other device"
                listOf<Any>().plus(
                    ReferToOtherDeviceItem(),
                )
            } else {
                // If there are one or more available locations, map each product to its item
                products.map { it.productItem() }
            }
        }
}
