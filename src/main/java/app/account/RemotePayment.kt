/*
 * Holds one element of LocationDetails.remotePayments; all three strings are required.
 */
package app.account

data class RemotePayment(
    val remoteId: String,
    val url: String,
    val remotePaymentLocationType: String,
)
