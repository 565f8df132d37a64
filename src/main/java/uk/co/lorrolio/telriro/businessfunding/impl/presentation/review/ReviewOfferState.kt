/*
 * Immutable snapshot of the review screen: the chosen offer (null leaves the content empty), the
 * loading flag, the error and the funding status.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review

import app.lending.state.BusinessFundingOffersEntity
import app.lending.state.ApplicationStatus as FundingStatusEntity
import app.presets.OnceValue

data class ReviewOfferState(
    val selectedOffer: BusinessFundingOffersEntity?,
    val isLoading: Boolean,
    val error: OnceValue<Throwable?>,
    val entity: FundingStatusEntity
)
