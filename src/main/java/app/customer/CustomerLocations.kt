package app.customer

import com.apollographql.apollo3.api.Query

/**
 * Data of the LocationsTransferReference query: the customer's locations, required.
 */
data class CustomerLocations(
    val customerLocations: List<CustomerLocation>,
) : Query.Data
