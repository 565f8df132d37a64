/*
 * Queries the marketplace products for a customer and maps each non-null product with the injected
 * mapper.
 */
package uk.co.lorrolio.telriro.data.repository.marketplace

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.measurement.internal.D_2
import app.graphql.MarketplaceProductsQuery
import app.graphql.input.CustomerDataInput
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute

class MarketplaceProductsRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val productMapper: D_2
) {

    /**
     * The productId is sent as the input's locationId. mapNotNull drops both null products and
     * null mapper results, so a list like [p1, null, p2] yields at most two items. Nothing is
     * caught here, so a throw from the query or the mapping reaches the caller.
     */
    suspend fun findMarketplaceProduct(
        customerId: String,
        productId: String
    ) = MarketplaceProductsQuery(
        customerDataInput = CustomerDataInput(
            customerId = customerId,
            locationId = Optional.present(productId)
        )
    ).let { query ->
        apolloClient.query(query)
            .safeExecute()
    }.map { marketplaceProductsQuery ->
        marketplaceProductsQuery.marketplaceProducts.mapNotNull { product ->
            product?.let { details ->
                productMapper.invoke(details)
            }
        }
    }

}
