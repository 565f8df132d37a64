package app.graphql

import com.apollographql.apollo3.api.M_2

data class BusinessFundingStateData(
    val businessFundingState: BusinessFundingState
) : M_2 {
    /**
     * Printed as Data(...), using the document's businessFundingState alias as field name.
     */
    override fun toString(): String = "Data(businessFundingState=$businessFundingState)"
}
