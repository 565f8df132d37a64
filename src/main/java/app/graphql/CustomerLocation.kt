/*
 * Pairs a location's GraphQL __typename with its LocationDetails; both are non-null.
 */
package app.graphql

import app.account.LocationDetails

data class CustomerLocation(
    val typename: String,
    val locationDetails: LocationDetails
) {
    override fun toString() = "CustomerLocation(__typename=$typename, locationDetails=$locationDetails)"
}
