/*
 * Order input for one customer. The public constructor takes locations as Optional.Present, so
 * building through it never leaves locations absent.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional

data class ProductOrderInput private constructor(
    val customerId: String,
    val productIds: Optional<*>,
    val locations: Optional<*>,
    val dataPoints: Optional<*>
) {
    // productIds and dataPoints are always sent as absent
    constructor(customerId: String, locations: Optional.Present<*>) :
        this(customerId, Optional.Absent, locations, Optional.Absent)
}
