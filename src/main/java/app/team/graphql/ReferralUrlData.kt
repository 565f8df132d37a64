package app.team.graphql

import com.apollographql.apollo3.api.M_2

/**
 * Holds the single customerReferralUrl field that ReferralUrlQuery selects.
 */
data class ReferralUrlData(
    val customerReferralUrl: String
) : M_2 {
    override fun toString() = "Data(customerReferralUrl=" + customerReferralUrl + ")"
}
