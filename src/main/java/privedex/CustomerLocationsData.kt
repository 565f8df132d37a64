package privedex

import com.apollographql.apollo3.api.Query

/**
 * The LocationsPriveDex response: each location of the customer with its card machines.
 */
data class CustomerLocationsData(
    val customerLocations: List<CustomerLocation>,
) : Query.Data {
    override fun toString(): String = "Data(customerLocations=$customerLocations)"
}
