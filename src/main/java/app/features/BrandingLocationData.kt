package app.features

import com.apollographql.apollo3.api.M_2

/**
 * location is nullable, so a response can parse with no location in it.
 */
data class BrandingLocationData(
    val location: Location?
) : M_2 {
    // Printed under the GraphQL response type name
    override fun toString(): String = "Data(location=$location)"
}
