package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import app.lending.state.ApplicationStatus
import app.lending.state.FundingOffersProvider
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * What the amount buttons put on the view model's event flow: the new amount, reloaded once the
 * debounce settles (collectEvents).
 */
typealias FlexibleOffersViewModelEvent = Double

/** The lowest amount the current status allows; a status without offers allows anything from 0. */
internal fun ApplicationStatus.minimumAmount(): Double = (this as? FundingOffersProvider)?.minFundingAmount ?: 0.0

/** The highest amount the current status allows; 0 for a status without offers. */
internal fun ApplicationStatus.maximumAmount(): Double = (this as? FundingOffersProvider)?.maxFundingAmount ?: 0.0

/** The currency of the current offers, GBP when the status carries none. */
internal fun ApplicationStatus.currencyType(): CurrencyType = (this as? FundingOffersProvider)?.currencyType ?: CurrencyType.GBP

/** The minus button's follow-up: the clamped amount goes through the debounced event flow. */
internal suspend fun onDecreaseAmountClickWork(viewModel: FlexibleOffersViewModel, amount: Double) =
    viewModel.emitDecreasedAmount(amount)

/** The plus button's follow-up: the clamped amount goes through the debounced event flow. */
internal suspend fun onIncreaseAmountClickWork(viewModel: FlexibleOffersViewModel, amount: Double) =
    viewModel.emitIncreasedAmount(amount)
