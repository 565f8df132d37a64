/*
 * Pairs a product id with its locations, whose elements are typed Any.
 */
package app.marketplace

data class MarketplaceProductEntity(
    val productId: String,
    val locations: List<Any>
)
