/*
 * Carries one non-null productId, which is the only field selected under products in the adoption
 * tracking query.
 */
package adoption

internal data class Product(
    public val productId: String,
)
