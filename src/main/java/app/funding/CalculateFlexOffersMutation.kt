package app.funding

import app.graphql.adapter3.CalculateFlexOffersDataAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.CalculateFlexOffersRequest
import app.json.JsonWriter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

data class CalculateFlexOffersMutation(val customerId: String,
                                       val calculateFlexOffersRequest: CalculateFlexOffersRequest) : F_2 {

    override fun c(): String = "c7b2e43d2a1fffda5f019e4a3eb5e2fe9bb8161dd6b96ec649217ec87c5ea082"
    override fun e(): String = "CalculateFlexOffers"
    override fun d(): String = OPERATION_DOCUMENT
    override fun b(): H_2 = d_2.c(CalculateFlexOffersDataAdapter, false)
    /**
     * Key names must match the $customerId and $calculateFlexOffersRequest variables the document
     * declares. Both are non-null there, so both are always written.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
        writer.name("customerId")
        d_2.a.b(writer, customScalarAdapters, customerId)

        writer.name("calculateFlexOffersRequest")
        d_2.c(DorvoNexEnumAdapters.CalculateFlexOffersRequestAdapter, false).b(writer, customScalarAdapters, calculateFlexOffersRequest)
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation CalculateFlexOffers(\$customerId: ID!, \$calculateFlexOffersRequest: CalculateFlexOffersRequest!) { calculateFlexOffers(customerId: \$customerId, calculateFlexOffersRequest: \$calculateFlexOffersRequest) { __typename ... on BusinessFundingState { status currencyIsoCode amount minFundingAmount maxFundingAmount selectedOfferId leadId isEligibleForInstantSigning offersExpiryDate offers { offerId youWillGet youWillRepay sweep estimatedRepaymentDate currencyIsoCode fee } } ... on CalculateFlexOffersError { errorType } } }"
    }
}
