/*
 * Holds one location from LocationPriveDexQuery: its __typename, priveDex summaries, remote
 * payments, transfer reference and shared LocationDetails fields. Only typename and
 * locationDetails are non-null.
 */
package app.graphql

import app.account.LocationDetails

data class LocationWithPriveDex(
    val typename: String,
    val priveDex: List<DorvoNexSummary>?,
    val remotePayments: List<RemotePayment2>?,
    val transferReference: String?,
    val locationDetails: LocationDetails,
) {
    override fun toString(): String =
        "Location(__typename=$typename, priveDex=$priveDex, remotePayments=$remotePayments, transferReference=$transferReference, locationDetails=$locationDetails)"
}
