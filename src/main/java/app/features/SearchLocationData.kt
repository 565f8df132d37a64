package app.features

import com.apollographql.apollo3.api.M_2

/**
 * location is nullable, and toString prints the GraphQL name Data like the other wrappers.
 */
data class SearchLocationData(
    val location: Location2?
) : M_2 {
    // Printed under the GraphQL response type name
    override fun toString(): String = "Data(location=$location)"
}
