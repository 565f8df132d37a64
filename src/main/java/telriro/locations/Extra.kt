/*
 * Holds one product extra: its id, price, currency code and an optional enabled flag.
 */
package telriro.locations

data class Extra(
    val id: String,
    val price: String,
    val currencyCode: String,
    val enabled: Boolean?
)
