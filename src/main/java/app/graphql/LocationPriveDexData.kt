/*
 * Response data for LocationPriveDexQuery; the location itself may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class LocationPriveDexData(
    val location: LocationWithPriveDex?,
) : Query.Data {
    override fun toString(): String = "Data(location=$location)"
}
