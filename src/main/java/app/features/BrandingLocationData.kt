package app.features

import com.apollographql.apollo3.api.Query

/**
 * location is nullable, so a response can parse with no location in it.
 */
data class BrandingLocationData(
    val location: Location?
) : Query.Data {
    // Printed under the GraphQL response type name
    override fun toString(): String = "Data(location=$location)"
}
