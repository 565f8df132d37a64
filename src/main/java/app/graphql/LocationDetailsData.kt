package app.graphql

import com.apollographql.apollo3.api.M_2

/**
 * location may be null, so callers must handle a missing location.
 */
data class LocationDetailsData(
    val location: LocationSummary?
) : M_2 {
    override fun toString(): String = "Data(location=$location)"
}
