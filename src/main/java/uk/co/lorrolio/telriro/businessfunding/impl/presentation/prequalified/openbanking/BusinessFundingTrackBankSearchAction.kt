/*
 * Reports a search-result event with the number of banks in the current screen state, zero when
 * the state or its list is null, plus marketPhoneNumber as the query.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import app.analytics.events.BusinessFundingSearchResult

private class BusinessFundingTrackBankSearchAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
) : () -> Unit {
    override fun invoke() = receiver.tracker.track(
        BusinessFundingSearchResult(
            resultCount = receiver.stateLiveData.value?.bankList?.size ?: 0,
            searchQuery = receiver.marketPhoneNumber,
            cat = receiver.trackingCategory,
        )
    )
}
