package uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor

import app.lending.state.FlexibleOffersProvided
import app.lending.state.FundingOffersProvider
import app.lending.state.PreApprovedOfferProvided
import app.constants.SuccessResult
import flexoffer.FlexOfferViewStateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The offers of the current application, as the flexible offers screen loads them first: one
 * emission, null when the fetch fails or the application carries no offers.
 */
fun OfferInteractor.fetchOffers(): Flow<FundingOffersProvider?> = flow {
    val result = repository.fetchOffer(null, null)
    emit((result as? SuccessResult<*>)?.data as? FundingOffersProvider)
}

/**
 * The offers recalculated for [amount] on the current application's lead: one emission, null when
 * the calculation fails or gives no offers. The calculated offers become the cached status, where
 * the review of the picked offer reads it. Pre-approved offers are not calculated: those the
 * application already has are handed back, to be picked around the amount again.
 */
fun OfferInteractor.fetchOffers(amount: Double): Flow<FundingOffersProvider?> = flow {
    val preApproved = repository.cacheRepository.verification as? PreApprovedOfferProvided
    if (preApproved != null && preApproved.offers.isNotEmpty()) return@flow emit(preApproved)
    val leadId = repository.cacheRepository.verification?.leadId ?: ""
    val result = repository.getFlexOffers(leadId, amount)
    val calculated = (result as? SuccessResult<*>)?.data as? FlexOfferViewStateData.FlexOffersCalculated
    emit(
        calculated?.let {
            FlexibleOffersProvided(
                amount = it.amount,
                currencyType = it.currencyType,
                minFundingAmount = it.minAmount,
                maxFundingAmount = it.maxAmount,
                selectedOffer = it.recommendedOffer,
                offers = it.offers,
            ).also { provided ->
                provided.leadId = it.leadId.ifEmpty { leadId }
                repository.cacheRepository.verification = provided
            }
        }
    )
}
