/*
 * Keeps the fetched banks in a view model field and also in the view state.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import openbanking.entity.BankEntity

internal fun BusinessFundingOpenBankingViewModel.onGetOpenBankingBanksSuccess(bankList: List<BankEntity>) {
    this.bankList = bankList
    _viewState.value = _viewState.value?.copy(bankList = bankList)
}
