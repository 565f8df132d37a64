/*
 * Describes the CalculateFlexOffers GraphQL mutation for Apollo. It carries the customer id and
 * the request as variables, and writes them to JSON in serializeVariables.
 * CalculateFlexOffersDataAdapter then turns the reply into CalculateFlexOffersData. The reply is
 * either a funding state with its offer list or an error carrying errorType, and __typename tells
 * the two apart.
 */
package app.funding

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import app.graphql.adapter3.CalculateFlexOffersDataAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.CalculateFlexOffersRequest
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class CalculateFlexOffersMutation(val customerId: String,
                                       val calculateFlexOffersRequest: CalculateFlexOffersRequest) : Mutation<CalculateFlexOffersData> {

    /**
     * A fixed literal that identifies the operation; editing OPERATION_DOCUMENT does not change
     * it.
     */
    override fun id(): String = "c7b2e43d2a1fffda5f019e4a3eb5e2fe9bb8161dd6b96ec649217ec87c5ea082"
    override fun name(): String = "CalculateFlexOffers"
    override fun document(): String = OPERATION_DOCUMENT
    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<CalculateFlexOffersData> = CalculateFlexOffersDataAdapter.obj(false)
    /**
     * Each name written here must match a $ variable declared in OPERATION_DOCUMENT. Both
     * variables are required (ID! and CalculateFlexOffersRequest!), so both are always written,
     * customerId first and then the request object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)

        writer.name("calculateFlexOffersRequest")
        DorvoNexEnumAdapters.CalculateFlexOffersRequestAdapter.obj(false).toJson(writer, customScalarAdapters, calculateFlexOffersRequest)
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation CalculateFlexOffers(\$customerId: ID!, \$calculateFlexOffersRequest: CalculateFlexOffersRequest!) { calculateFlexOffers(customerId: \$customerId, calculateFlexOffersRequest: \$calculateFlexOffersRequest) { __typename ... on BusinessFundingState { status currencyIsoCode amount minFundingAmount maxFundingAmount selectedOfferId leadId isEligibleForInstantSigning offersExpiryDate offers { offerId youWillGet youWillRepay sweep estimatedRepaymentDate currencyIsoCode fee } } ... on CalculateFlexOffersError { errorType } } }"
    }
}
