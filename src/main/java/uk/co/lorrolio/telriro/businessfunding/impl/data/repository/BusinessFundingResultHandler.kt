/*
 * Turns raw GraphQL payloads, passed in as Any?, into results, or throws for the exception case,
 * through a sealed set of function objects. Each subclass casts its input to the data type it
 * expects and passes a fixed resultType to the base class. The flex-offer handler builds offers
 * the same way the repository does, but it takes renewal and expiry from the payload and saves the
 * outcome through cacheRepository.saveFlexOffer. The offer-accepted handler maps a LeadSubmitted
 * state to its account URL, and the exception handler either unwraps a success or throws
 * BusinessFundingException.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import com.google.android.gms.measurement.internal.y_2
import flexoffer.FlexOfferViewStateData
import app.funding.AcceptOfferMutation
import graphql.BusinessFundingResponseData
import app.funding.CalculateFlexOffersMutation
import queries.FlexOffer
import result.DataResult
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.data.BusinessFundingException
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessSuspend
import uk.co.lorrolio.telriro.data.mapper.buildErrorResult
import uk.co.lorrolio.telriro.data.type.BusinessFundingStatus
import wrappers.on

/**
 * Extending (Any?) -> Any? lets every handler be stored and invoked the same way; resultType is 0,
 * 1 or 2 according to the subclass.
 */
internal sealed class BusinessFundingResultHandler(val resultType: Int) : (Any?) -> Any? {

    class CalculateFlexOfferResultHandler(private val repository: BusinessFundingRepositoryImpl) :
        BusinessFundingResultHandler(0) {

        override operator fun invoke(result: Any?): Any? {
            // A safe cast to a nullable type lets null through, while a payload of another type
            // throws ClassCastException.
            val nativeResult = result as CalculateFlexOffersMutation.Data?
            val mapper = repository.mapper
            val response = nativeResult?.calculateFlexOffers
            // A present application takes the success path; otherwise an error result is built
            // from the error code, which may itself be null.
            val calculateFlexOffersResult = if (response?.application != null) {
                val bfApplication = response.application
                val businessFundingData: FlexOfferViewStateData =
                    if (bfApplication?.status == BusinessFundingStatus.Eligible) {
                        // An Eligible application without an amount falls to FlexOfferNotOffered
                        // through the elvis below.
                        bfApplication.amount?.let { amount ->
                            val offers = bfApplication.offers?.filterNotNull()?.map {
                                // Null entries are removed first, then each offer is rebuilt as a
                                // FlexOffer and passed to mapper.mapOffer with true; offers it
                                // maps to null are dropped.
                                FlexOffer(
                                    it.amount,
                                    it.repaymentAmount,
                                    it.fee,
                                    it.rate,
                                    it.id,
                                    it.description,
                                    it.label,
                                )
                            }?.mapNotNull { offerGroup ->
                                mapper.mapOffer(offerGroup, true)
                            } ?: emptyList()

                            // The recommended offer is the one whose id equals recommendedOfferId,
                            // or null when none matches; the expiry text is formatted by
                            // mapper.expiryFormatter.
                            val flexOffer = FlexOfferViewStateData.FlexOffersCalculated(
                                amount,
                                bfApplication.currency?.let { y_2.e(it) },
                                bfApplication.minAmount ?: 0.0,
                                bfApplication.maxAmount ?: 0.0,
                                bfApplication.isRenewal ?: false,
                                mapper.expiryFormatter.getExpiryText(bfApplication.expiryDate),
                                offers.firstOrNull { offer -> offer.id == bfApplication.recommendedOfferId },
                                offers,
                            )
                            flexOffer.leadId = bfApplication.leadId ?: ""
                            flexOffer
                        } ?: FlexOfferViewStateData.FlexOfferNotOffered
                    } else {
                        FlexOfferViewStateData.FlexOfferNotOffered
                    }
                DataResult.Success(businessFundingData)
            } else {
                val errorCode = response?.error?.code?.rawValue
                buildErrorResult("onCalculateFlexOffersError", errorCode)
            }
            val cacheRepository = repository.cacheRepository
            // The result is passed through mapSuccessSuspend with cacheRepository.saveFlexOffer,
            // and that mapped value is what invoke returns.
            return calculateFlexOffersResult.mapSuccessSuspend {
                cacheRepository.saveFlexOffer(it)
            }
        }
    }

    class OnOfferAcceptedResultHandler(private val repository: BusinessFundingRepositoryImpl) :
        BusinessFundingResultHandler(1) {

        override operator fun invoke(result: Any?): Any? {
            val acceptOfferResult = result as AcceptOfferMutation.Data?
            val resultData = acceptOfferResult?.acceptOffer
            return if (resultData?.application != null) {
                val bfApplication = resultData.application
                DataResult.Success(
                    if (bfApplication?.status == BusinessFundingStatus.LeadSubmitted) {
                        bfApplication.accountUrl?.let { FlexOfferViewStateData.LeadSubmitted(it) }
                            ?: FlexOfferViewStateData.FlexOfferNotOffered
                    } else {
                        FlexOfferViewStateData.FlexOfferNotOffered
                    }
                )
            } else {
                val errorCode = resultData?.error?.code?.rawValue
                buildErrorResult("OnSubmitBusinessFundingError", errorCode)
            }
        }
    }

    class BusinessFundingExceptionHandler(private val mapper: NavigationHandler) :
        BusinessFundingResultHandler(2) {

        override operator fun invoke(result: Any?): Any? {
            // The cast is non-null, so a null or differently typed input throws
            // ClassCastException.
            val errorsResult = (result as BusinessFundingResponseData).response

            val successData = errorsResult.result
            // The result is checked before the error, so a payload that holds both returns the
            // success.
            if (successData != null) {
                return successData.on()
            }
            val error = errorsResult.error
            if (error != null) {
                // The exception message is the raw error code.
                throw BusinessFundingException(error.code.rawValue)
            }
            // If generic error create an exception whose message fetched from local string resources
            throw BusinessFundingException(
                mapper.resourceProvider.context.getString(R.string.global_error_generic)
            )
        }
    }
}
