/*
 * Pairs a __typename with location details read from the same object.
 */
package app.terminal

import app.account.LocationDetails

data class Location(val __typename: String, val locationDetails: LocationDetails)
