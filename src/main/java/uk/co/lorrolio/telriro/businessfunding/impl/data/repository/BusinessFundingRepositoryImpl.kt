package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dispatchers.DispatcherProvider
import flexoffer.FlexOfferViewStateData
import app.format.DisplayFormatter
import app.funding.AcceptOfferMutation
import app.funding.CalculateFlexOffersMutation
import app.funding.CancelAccountVerificationAndLeadMutation
import app.funding.SignContractMutation
import kotlinx.coroutines.withContext
import logging.Logger
import app.graphql.BusinessFundingStateQuery
import app.graphql.ContractDocumentQuery
import app.graphql.PollBusinessFundingStateChangeQuery
import app.graphql.input.AcceptOfferRequest
import app.graphql.input.CalculateFlexOffersRequest
import app.graphql.input.HasBusinessFundingStateChangedRequest
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.BusinessFundingResultHandler.CalculateFlexOfferResultHandler
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.data.type.BusinessFundingStatus

/**
 * Every request takes the customer id from customersRepo at call time, so switching the selected
 * account changes later calls.
 */
internal class BusinessFundingRepositoryImpl(
    val apolloClient: ApolloClient,
    val mapper: DisplayFormatter,
    val customersRepo: CustomersRepoImpl,
    val cacheRepository: FundingSession,
    val dispatcherProvider: DispatcherProvider,
    val context: Context,
) {

    suspend fun pollBusinessFundingState(
        leadId: String,
    ) = apolloClient.query(
        PollBusinessFundingStateChangeQuery(
            customersRepo.getSelectedCustomerId(),
            HasBusinessFundingStateChangedRequest(
                Optional.Present(leadId),
            )
        )
    ).safeExecute().map {
        // Any successful poll maps to FlexOfferAccepted, whatever the payload holds.
        FlexOfferViewStateData.FlexOfferAccepted
    }

    suspend fun getCustomerEligibility(
        leadId: String?,
        offerId: String?,
    ) = apolloClient.query(
        BusinessFundingStateQuery(
            customersRepo.getSelectedCustomerId(),
        )
    ).safeExecute().map {
        // A null application or status, and any status not listed, all map to FlexOfferRejected.
        when (it.flexOfferApplication?.status) {
            BusinessFundingStatus.Offered -> {
                FlexOfferViewStateData.FlexOfferPending
            }
            BusinessFundingStatus.LeadSubmitted -> {
                FlexOfferViewStateData.FlexOfferAccepted
            }

            BusinessFundingStatus.Onboarding -> {
                val leadDetails = it.flexOfferApplication
                if (leadDetails != null) {
                    // A missing leadId or contractUrl becomes an empty string. The offer id is the
                    // first offer marked isAccepted, or null if there is none.
                    FlexOfferViewStateData.ContractOfferAccepted(
                        leadDetails.leadId ?: "",
                        leadDetails.contractUrl ?: "",
                        leadDetails.acceptedOffer?.offers?.firstOrNull { offer -> offer.isAccepted }?.id
                    )
                } else {
                    FlexOfferViewStateData.FlexOfferError.SelectAccountUnknownError
                }
            }

            BusinessFundingStatus.Declined -> {
                FlexOfferViewStateData.FlexOfferRejected
            }

            BusinessFundingStatus.Failed -> {
                FlexOfferViewStateData.FlexOfferRejected
            }

            else -> {
                FlexOfferViewStateData.FlexOfferRejected
            }
        }
    }

    suspend fun getFundingDocument(
        leadId: String,
    ) = apolloClient.query(
        ContractDocumentQuery(
            customersRepo.getSelectedCustomerId(),
            leadId
        )
    ).safeExecute().map {
        // A missing document gives an empty string rather than an error.
        if (it.documentContent?.documentBase64!=null){
            it.documentContent.documentBase64
        }else ""

    }

    /**
     * flatMap lets CalculateFlexOfferResultHandler turn a transport success into an error result
     * when the payload has no application.
     */
    suspend fun getFlexOffers(
        leadId: String,
        termInMonths: Double
    ) = apolloClient.mutation(
        CalculateFlexOffersMutation(
            customersRepo.getSelectedCustomerId(),
            CalculateFlexOffersRequest(
                leadId,
                termInMonths
            )
        )
    ).safeExecuteMutation().flatMap(CalculateFlexOfferResultHandler(this))

    suspend fun cancelApplication(leadId: String?) =
        apolloClient.mutation(
            CancelAccountVerificationAndLeadMutation(
                customersRepo.getSelectedCustomerId(),
                leadId?.let { Optional.Present(it) } ?: Optional.Absent
            )
        ).safeExecuteMutation().map {
            FlexOfferViewStateData.ContractCancelled
        }

    suspend fun acceptOffer(leadId: String, offerId: String) =
        apolloClient.mutation(
            AcceptOfferMutation(
                customersRepo.getSelectedCustomerId(),
                AcceptOfferRequest(
                    offerId,
                    leadId,
                )
            )
        ).safeExecuteMutation().map {
            // The mutation's payload is not inspected. Any successful call maps to
            // FlexOfferAccepted.
            FlexOfferViewStateData.FlexOfferAccepted
        }

    suspend fun signContract(leadId: String) =
        run {
            // The returned value is the follow-up eligibility query, so the caller sees the
            // application status after signing.
            val _userId = customersRepo.getSelectedCustomerId()

            apolloClient.mutation(
                SignContractMutation(
                    _userId,
                    leadId,
                )
            ).safeExecuteMutation()

            // Poll to get the current status of the application
            getCustomerEligibility(null, null)
        }

    suspend fun fetchCustomerTestimonies(): List<TestimonyData> {
        // Any failure, such as a missing asset or malformed JSON, is logged and yields an empty
        // list.
        return try {
            val token = object : TypeToken<List<TestimonyData>>() {}.type
            // The asset is read and parsed on the IO dispatcher.
            withContext(dispatcherProvider.IO) {
                val jsonString =
                    context.resources.assets.open("tesimonies.json").bufferedReader()
                        .use { it.readText() }
                val items = Gson().fromJson<List<TestimonyData>>(jsonString, token)
                items
            }
        } catch (e: Exception) {
            Logger.e(e)
            listOf()
        }
    }

    suspend fun fetchRandomTestimony(): TestimonyData {
        // random() throws NoSuchElementException when the list is empty, which includes the case
        // where loading failed.
        return fetchCustomerTestimonies().random()
    }

}
