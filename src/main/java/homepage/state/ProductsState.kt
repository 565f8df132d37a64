/*
 * Product list state, defaulting to an empty list and no error.
 */
package homepage.state

data class ProductsState(
    val products: List<Any> = emptyList(),
    val error: Throwable? = null
)
