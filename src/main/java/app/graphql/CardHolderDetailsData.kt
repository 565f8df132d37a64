package app.graphql

import com.apollographql.apollo3.api.M_2

data class CardHolderDetailsData(
    val transaction: Transaction3
) : M_2 {
    /**
     * Printed as Data, not the class name, with the nested transaction.
     */
    override fun toString(): String = "Data(transaction=$transaction)"
}
