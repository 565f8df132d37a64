/*
 * Tracks a screen view for the fetched accounts, then stores them in the view state.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import openbanking.entity.OpenBankingAccountEntity
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

internal fun BusinessFundingOpenBankingViewModel.onGetBankAccountsSuccess(
    bankAccounts: List<OpenBankingAccountEntity>,
) {
    // Manage screenview.
    when (bankAccounts.isNotEmpty() && bankAccounts.all { it.ineligibleReason != null }) {
        true -> trackScreenView(TrackingScreenName.BUSINESS_FUNDING_OPEN_BANKING_ACCOUNT_SELECTION_ERROR)
        else -> trackScreenView(TrackingScreenName.BUSINESS_FUNDING_OPEN_BANKING_ACCOUNT_SELECTION)
    }

    _viewState.value = _viewState.value?.copy(bankAccountsList = bankAccounts)
}
