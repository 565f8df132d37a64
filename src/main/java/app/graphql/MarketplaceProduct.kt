package app.graphql

/**
 * Marketplace product.
 *
 * @param id: Product id
 * @param locations: Locations
 */
data class MarketplaceProduct(
    val id: String,
    val locations: List<Any?>?,
)
