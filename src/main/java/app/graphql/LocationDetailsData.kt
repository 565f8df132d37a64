/*
 * Response data that holds one location summary, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class LocationDetailsData(
    val location: LocationSummary?
) : Query.Data {
    override fun toString(): String = "Data(location=$location)"
}
