package app.graphql

import com.apollographql.apollo3.api.M_2

/**
 * transaction is non-null here, unlike location in the location data classes.
 */
data class TransactionQueryData(
    val transaction: Transaction4,
) : M_2 {
    override fun toString(): String = "Data(transaction=$transaction)"
}
