package app.graphql

import app.graphql.adapter4.BusinessFundingStateAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * Data class: equality and hashCode follow customerId alone.
 */
data class BusinessFundingStateQuery(
    val customerId: String
) : N_2 {
    companion object {
        const val OPERATION_ID = "9e3eff683fc0880966af36d5111bdcf141a3d26aa96c8a4d973bc507a2c318fc"

        const val OPERATION_NAME = "BusinessFundingState"

        /**
         * Aliasing businessFundingStateV2 as businessFundingState makes the response key match
         * BusinessFundingStateData's property name.
         */
        const val OPERATION_DOCUMENT = "query BusinessFundingState(${'$'}customerId: ID!) { businessFundingState: businessFundingStateV2(customerId: ${'$'}customerId) { customerId currencyIsoCode status businessFundingUrl amount isEligibleForInstantSigning leadId canSkipAccountVerification selectedOfferId lastUpdated isEligibleForFlexOffers minFundingAmount maxFundingAmount offersExpiryDate isPreApproved offers { offerId youWillGet youWillRepay fee sweep estimatedRepaymentDate currencyIsoCode } } }"
    }

    override fun a(
        writer: JsonWriter,
        customScalarAdapters: o_2
    ) {
        // Must match the $customerId variable name declared in OPERATION_DOCUMENT.
        writer.name("customerId")
        d_2.a.b(
            writer,
            customScalarAdapters,
            customerId
        )
    }

    override fun b(): H_2 {
        return d_2.c(
            BusinessFundingStateAdapter,
            false
        )
    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun e(): String = OPERATION_NAME
}
