/*
 * Response data for the card holder details query: one required transaction.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CardHolderDetailsData(
    val transaction: Transaction3
) : Query.Data {
    override fun toString(): String = "Data(transaction=$transaction)"
}
