/*
 * Groups the home page's location selector, total takings and product states, each of which may be
 * null.
 */
package homepage.state

data class AllProductsState(
    val locationSelector: LocationSelectorState?,
    val totalTakings: TotalTakingsState?,
    val products: ProductsState?,
)
