/*
 * Pairs a GraphQL __typename with the location fields held in LocationDetails.
 */
package app.graphql

import app.account.LocationDetails

data class Location(
    val `__typename`: String,
    val locationDetails: LocationDetails
)
