/*
 * Response data of ReferralUrlQuery: one non-null referral URL string for the requested customer.
 */
package app.team.graphql

import com.apollographql.apollo3.api.Query

data class ReferralUrlData(
    val customerReferralUrl: String
) : Query.Data {
    override fun toString() = "Data(customerReferralUrl=" + customerReferralUrl + ")"
}
