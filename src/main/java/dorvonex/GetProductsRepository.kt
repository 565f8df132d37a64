package dorvonex

import app.checkout.items.DorvoNexProductItem
import app.constants.ErrorResult
import app.constants.SuccessResult
import kotlinx.coroutines.flow.first
import model.DorvoNexProductEntity
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.ApolloRepoImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.entity.dorvonexProduct.NoPaymentOptionProvidedException

/**
 * The card machines a location can order, as order items, over the order flow's Apollo repository
 * ([productsRepo]) for the selected customer ([customersRepo]).
 */
class GetProductsRepository(
    val productsRepo: ApolloRepoImpl,
    val customersRepo: CustomersRepoImpl,
    val toProductItem: (DorvoNexProductEntity) -> DorvoNexProductItem,
) {
    /**
     * Every model offered to [locationId] of the selected customer; a failed request throws its error, and models
     * none of which can be paid for in any way throw [NoPaymentOptionProvidedException].
     */
    suspend fun getProducts(locationId: String): List<DorvoNexProductItem> =
        when (val result = productsRepo.getDorvoNexProducts(locationId, customersRepo.getSelectedCustomerId()).first()) {
            is SuccessResult -> result.data
                .also { if (it.isNotEmpty() && it.all { product -> product.paymentOptions.isEmpty() }) throw NoPaymentOptionProvidedException() }
                .map(toProductItem)
            is ErrorResult -> throw result.error
        }
}
