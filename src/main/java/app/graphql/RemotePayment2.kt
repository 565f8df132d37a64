/*
 * Holds one remote payment entry with remoteId, url and remotePaymentLocationType, all three
 * non-null.
 */
package app.graphql

data class RemotePayment2(
    val remoteId: String,
    val url: String,
    val remotePaymentLocationType: String,
) {
    override fun toString(): String =
        "RemotePayment(remoteId=$remoteId, url=$url, remotePaymentLocationType=$remotePaymentLocationType)"
}
