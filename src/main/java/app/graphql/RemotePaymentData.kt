/*
 * Wraps the remotePayment object returned by the RemotePayment query, which may be null when
 * absent.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation

data class RemotePaymentData(
    val remotePayment: RemotePayment?
) : com.apollographql.apollo3.api.Query.Data {
    override fun toString(): String = "Data(remotePayment=$remotePayment)"
}
