/*
 * Tracks a BusinessFundingClickedBankSearchLink event tagged with the view model's tracking
 * category, without navigating or changing any state.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import app.analytics.events.BusinessFundingClickedBankSearchLink

private class BusinessFundingTrackCantFindBankLinkAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
) : () -> Unit {
    override fun invoke() = receiver.tracker.track(
        BusinessFundingClickedBankSearchLink(
            trackingCategory = receiver.trackingCategory,
        )
    )
}
