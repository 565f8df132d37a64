/*
 * Describes the submit-application mutation. It carries a customer ID and a
 * SubmitApplicationV2Request. It writes the ID with StringAdapter and the request object with an
 * adapter from ApolloAdapters, then returns SubmitBusinessFundingAdapter to read the reply. The
 * reply carries __typename and two inline fragments. These map to OnBusinessFundingState and
 * OnSubmitBusinessFundingError in SubmitBusinessFundingApplication.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.SubmitBusinessFundingAdapter
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.SubmitApplicationV2Request
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SubmitBusinessFundingApplicationMutation(
    val customerId: String,
    val submitApplicationRequest: SubmitApplicationV2Request,
) : Mutation<SubmitBusinessFundingApplicationData> {
    override fun id(): String =
        "5e53325e15686873a931f5cba619e89a1c00829b3eb833f1e1b63b2f48ea6a37"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "SubmitBusinessFundingApplication"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.apply {
            name("customerId")
            StringAdapter.toJson(this, customScalarAdapters, customerId)
            name("submitApplicationRequest")
            // The request is a whole input object, so it is written as a nested JSON object
            // through its own adapter rather than StringAdapter.
            ApolloAdapters.applicationSubmissionInputAdapter.obj().toJson(this, customScalarAdapters, submitApplicationRequest)
        }
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<SubmitBusinessFundingApplicationData> {
        return SubmitBusinessFundingAdapter.obj()
    }

    companion object {
        /**
         * The alias submitBusinessFundingApplication maps the server's
         * submitBusinessFundingApplicationV3 field onto the name the data class uses. As a result,
         * the Kotlin types carry no version suffix.
         */
        const val OPERATION_DOCUMENT: String = "mutation SubmitBusinessFundingApplication(\$customerId: ID!, \$submitApplicationRequest: SubmitApplicationV2Request!) { submitBusinessFundingApplication: submitBusinessFundingApplicationV3(customerId: \$customerId, submitApplicationRequest: \$submitApplicationRequest) { __typename ... on BusinessFundingState { customerId amount currencyIsoCode status businessFundingUrl leadId isEligibleForInstantSigning } ... on SubmitBusinessFundingError { errorType } } }"
    }
}
