/*
 * Reads and changes the selected customer's business-funding application over GraphQL with Apollo,
 * and loads customer testimonies from a bundled asset. Each network method builds a query or
 * mutation keyed by customersRepo.getSelectedCustomerId(), runs it through safeExecute or
 * safeExecuteMutation, and maps the payload to a FlexOfferViewStateData value, a status or a plain
 * value. fetchOffer writes the status it builds into cacheRepository.verification. signContract
 * sends its mutation and then re-queries through getCustomerEligibility, so the caller gets the
 * state that follows signing. Testimonies are parsed with Gson on the IO dispatcher, and any
 * failure gives an empty list.
 */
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
import app.funding.CalculateFlexOffersData
import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.businessfunding.impl.data.BusinessFundingException
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.CustomerTestimonyEntity as TestimonyData
import com.google.android.gms.measurement.internal.y_2
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.data.type.BusinessFundingStatus

/**
 * The dependencies are public because BusinessFundingResultHandler reads mapper and
 * cacheRepository straight from this repository.
 */
class BusinessFundingRepositoryImpl(
    val apolloClient: ApolloClient,
    val mapper: DisplayFormatter,
    val customersRepo: CustomersRepoImpl,
    val cacheRepository: FundingSession,
    val dispatcherProvider: DispatcherProvider,
    val context: Context,
) {

    /**
     * The leadId is wrapped in Optional.Present, so it is always sent in the request.
     */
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
        // Whether the application's state changed since the previous poll.
        it.pollBusinessFundingStateChange.hasStateChanged
    }

    /**
     * The selected customer's funding application as an ApplicationStatus (EmptyApplicationStatus
     * when there is none); the status is also kept in cacheRepository.verification. leadId and
     * offerId select nothing in this query.
     */
    suspend fun fetchOffer(
        leadId: String?,
        offerId: String?,
    ) = apolloClient.query(
        BusinessFundingStateQuery(
            customersRepo.getSelectedCustomerId(),
        )
    ).safeExecute().map {
        // EmptyApplicationStatus is compared by identity, so the shared empty object never has a
        // leadId written to it; a null leadId from the server becomes "".
        it.businessFundingState.toApplicationStatus(mapper).also { status ->
            if (status !== app.lending.state.EmptyApplicationStatus) status.leadId = it.businessFundingState.leadId ?: ""
            // The cached status is replaced after every mapped fetch, including when the status is
            // the empty one.
            cacheRepository.verification = status
        }
    }

    suspend fun getCustomerEligibility(
        leadId: String?,
        offerId: String?,
    ) = apolloClient.query(
        BusinessFundingStateQuery(
            customersRepo.getSelectedCustomerId(),
        )
    ).safeExecute().map {
        // OffersProvided gives FlexOfferPending, LeadSubmitted gives FlexOfferAccepted and
        // Onboarding gives ContractOfferAccepted; Rejected, InEligible and every other status fall
        // through to FlexOfferRejected.
        when (it.businessFundingState.status) {
            BusinessFundingStatus.OffersProvided -> {
                FlexOfferViewStateData.FlexOfferPending
            }
            BusinessFundingStatus.LeadSubmitted -> {
                FlexOfferViewStateData.FlexOfferAccepted
            }

            BusinessFundingStatus.Onboarding -> {
                val leadDetails = it.businessFundingState
                if (leadDetails != null) {
                    // A null leadId or businessFundingUrl becomes ""; selectedOfferId is passed on
                    // as it is.
                    FlexOfferViewStateData.ContractOfferAccepted(
                        leadDetails.leadId ?: "",
                        leadDetails.businessFundingUrl ?: "",
                        leadDetails.selectedOfferId
                    )
                } else {
                    FlexOfferViewStateData.FlexOfferError.SelectAccountUnknownError
                }
            }

            BusinessFundingStatus.Rejected -> {
                FlexOfferViewStateData.FlexOfferRejected
            }

            BusinessFundingStatus.InEligible -> {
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
        // A missing signedUrl gives "", so callers always receive a non-null String.
        if (it.contractDocument.signedUrl!=null){
            it.contractDocument.signedUrl
        }else ""

    }

    /**
     * flatMap is used because calculateFlexOffersResult returns a result of its own, so a payload
     * that carries an error member turns the outcome into an error even when the call itself
     * succeeded.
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
    ).safeExecuteMutation().flatMap { calculateFlexOffersResult(it) }

    /**
     * An Eligible state with an amount gives the calculated offers (the recommended one is the
     * selected offer); an Eligible state without an amount, or any other state, gives
     * FlexOfferNotOffered. A payload without a state (the error member) is an error result. The
     * calculated state is kept in cacheRepository.
     */
    private fun calculateFlexOffersResult(
        data: CalculateFlexOffersData?,
    ): ConstantsHolder<FlexOfferViewStateData> {
        // When the payload has no state member, the error message is the prefix followed by the
        // errorKind raw value, which reads "null" if that kind is also absent.
        val application = data?.calculateFlexOffers?.onBusinessFundingState
            ?: return ConstantsHolder.error(
                BusinessFundingException(
                    "onCalculateFlexOffersError: " +
                        data?.calculateFlexOffers?.onCalculateFlexOffersError?.errorKind?.rawValue
                )
            )
        // Copying amount into a local lets the null check below smart-cast it for the constructor
        // call.
        val amount = application.amount
        val state: FlexOfferViewStateData =
            if (application.status == BusinessFundingStatus.Eligible && amount != null) {
                // Each offer is copied into app.graphql.Offer and passed to mapper.buildReport
                // with true; offers it maps to null are dropped, and a missing list gives an empty
                // one.
                val offers = application.offers?.mapNotNull {
                    mapper.buildReport(
                        app.graphql.Offer(
                            it.offerId,
                            it.youWillGet,
                            it.youWillRepay,
                            it.fee,
                            it.sweep,
                            it.estimatedRepaymentDate,
                            it.currencyIsoCode,
                        ),
                        true,
                    )
                } ?: emptyList()
                // An absent min or max amount becomes 0.0 and the renewal flag is always false.
                // For offers with ids "a" and "b" and selectedOfferId "b", the selected offer is
                // "b"; an id that matches nothing gives null.
                FlexOfferViewStateData.FlexOffersCalculated(
                    amount,
                    application.currencyIsoCode?.let { y_2.e(it) },
                    application.minFundingAmount ?: 0.0,
                    application.maxFundingAmount ?: 0.0,
                    false,
                    application.offersExpiryDate,
                    offers.firstOrNull { offer -> offer.id == application.selectedOfferId },
                    offers,
                ).also { calculated -> calculated.leadId = application.leadId ?: "" }
            } else {
                // An Eligible state with a null amount also ends up here.
                FlexOfferViewStateData.FlexOfferNotOffered
            }
        return ConstantsHolder.success(state)
    }

    /**
     * A null leadId becomes Optional.Absent, so that field is left out of the request rather than
     * sent as null.
     */
    suspend fun cancelApplication(leadId: String?) =
        apolloClient.mutation(
            CancelAccountVerificationAndLeadMutation(
                customersRepo.getSelectedCustomerId(),
                leadId?.let { Optional.Present(it) } ?: Optional.Absent
            )
        ).safeExecuteMutation().map {
            // The mutation payload is not read; a success always maps to ContractCancelled.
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
            // The payload is not read; a success always maps to FlexOfferAccepted.
            FlexOfferViewStateData.FlexOfferAccepted
        }

    /**
     * Returns what getCustomerEligibility maps the fresh state to. For example, Onboarding gives
     * ContractOfferAccepted with the lead id and the funding URL.
     */
    suspend fun signContract(leadId: String) =
        run {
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
        return try {
            // The anonymous TypeToken subclass keeps the full List<TestimonyData> type, which Gson
            // needs because the list's element type is erased at runtime.
            val token = object : TypeToken<List<TestimonyData>>() {}.type
            // The asset is opened and parsed on the IO dispatcher rather than on the caller's
            // dispatcher.
            withContext(dispatcherProvider.IO) {
                // use closes the reader even when readText throws.
                val jsonString =
                    context.resources.assets.open("tesimonies.json").bufferedReader()
                        .use { it.readText() }
                val items = Gson().fromJson<List<TestimonyData>>(jsonString, token)
                items
            }
        } catch (e: Exception) {
            // A missing asset or malformed JSON is logged here, and the caller gets an empty list
            // instead of the exception.
            Logger.e(e)
            listOf()
        }
    }

    suspend fun fetchRandomTestimony(): TestimonyData {
        // Picks one testimony at random; an empty list from fetchCustomerTestimonies makes
        // random() throw NoSuchElementException.
        return fetchCustomerTestimonies().random()
    }

}
