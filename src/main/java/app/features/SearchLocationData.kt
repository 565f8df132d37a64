package app.features

import com.apollographql.apollo3.api.Query

/**
 * location is nullable, and toString prints the GraphQL name Data like the other wrappers.
 */
data class SearchLocationData(
    val location: Location2?
) : Query.Data {
    // Printed under the GraphQL response type name
    override fun toString(): String = "Data(location=$location)"
}
