/*
 * Describes the BusinessFundingState GraphQL query for one customer id, for the Apollo runtime.
 * The runtime calls serializeVariables to write customerId and sends either the document text or
 * the operation id. It then decodes the response with the object adapter from adapter() into
 * BusinessFundingStateData. Because this is a data class, two queries with the same customer id
 * are equal.
 */
package app.graphql

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.BusinessFundingStateAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

data class BusinessFundingStateQuery(
    val customerId: String
) : Query<BusinessFundingStateData> {
    companion object {
        const val OPERATION_ID = "9e3eff683fc0880966af36d5111bdcf141a3d26aa96c8a4d973bc507a2c318fc"

        const val OPERATION_NAME = "BusinessFundingState"

        /**
         * The document aliases businessFundingStateV2 to businessFundingState, so the response
         * carries the result under that name. The selection lists the same fields that
         * BusinessFundingState and Offer declare.
         */
        const val OPERATION_DOCUMENT = "query BusinessFundingState(${'$'}customerId: ID!) { businessFundingState: businessFundingStateV2(customerId: ${'$'}customerId) { customerId currencyIsoCode status businessFundingUrl amount isEligibleForInstantSigning leadId canSkipAccountVerification selectedOfferId lastUpdated isEligibleForFlexOffers minFundingAmount maxFundingAmount offersExpiryDate isPreApproved offers { offerId youWillGet youWillRepay fee sweep estimatedRepaymentDate currencyIsoCode } } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // This name must match $customerId in the document, because the query declares it as a
        // required ID. StringAdapter writes the value as a plain JSON string.
        writer.name("customerId")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            customerId
        )
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<BusinessFundingStateData> {
        return BusinessFundingStateAdapter.obj(false)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
}
