/*
 * Resolves the customer service phone number and stores it in the view state.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import uk.co.lorrolio.telriro.domain.repository.phonenumber.PhoneNumber

internal suspend fun BusinessFundingOpenBankingViewModel.getMarketPhoneNumber() {
    val supportPhoneNumber = dispatchers.updatePhoneNumber(PhoneNumber.CustomerService)
    // Nothing is updated while the view state is null.
    _viewState.value = _viewState.value?.copy(supportPhoneNumber = supportPhoneNumber)
}
