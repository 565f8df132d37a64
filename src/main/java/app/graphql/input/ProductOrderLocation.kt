/*
 * Holds one location's entry. Both Optional fields must be Present, and product IDs may be null.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional

data class ProductOrderLocation(val locationId: String, val productIds: Optional.Present<List<String>?>, val dataPoints: Optional.Present<*>)
