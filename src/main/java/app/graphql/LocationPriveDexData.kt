package app.graphql

import com.apollographql.apollo3.api.M_2

data class LocationPriveDexData(
    val location: LocationWithPriveDex?,
) : M_2 {
    /**
     * location may be null, so callers must handle a missing location.
     */
    override fun toString(): String = "Data(location=$location)"
}
