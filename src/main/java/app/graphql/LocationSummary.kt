package app.graphql

import app.account.LocationDetails

/**
 * Printed as Location with __typename, in the same form as LocationWithPriveDex.
 */
data class LocationSummary(
    val typename: String,
    val locationDetails: LocationDetails
) {
    override fun toString(): String =
        "Location(__typename=$typename, locationDetails=$locationDetails)"
}
