/*
 * Top-level data of SubmitBusinessFundingApplicationMutation, holding the aliased
 * submitBusinessFundingApplication result.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

data class SubmitBusinessFundingApplicationData(
    val submitBusinessFundingApplication: SubmitBusinessFundingApplication,
) : Mutation.Data {
    override fun toString(): String {
        return "Data(submitBusinessFundingApplication=$submitBusinessFundingApplication)"
    }
}
