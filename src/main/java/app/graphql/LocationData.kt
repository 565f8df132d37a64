/*
 * Pairs a location's __typename with its details; toString labels the output Location.
 */
package app.graphql

import app.account.LocationDetails

data class LocationData(
    val typename: String,
    val locationDetails: LocationDetails
) {
    override fun toString() = "Location(__typename=$typename, locationDetails=$locationDetails)"
}
