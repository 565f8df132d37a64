/*
 * Remote payment entry; only its nullable account id is requested.
 */
package app.features

data class RemotePayment(
    val accountId: String?
)
