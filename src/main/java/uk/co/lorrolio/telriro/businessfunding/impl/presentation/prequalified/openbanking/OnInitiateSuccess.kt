/*
 * Turns the authorisation URL from a successful initiate call into a navigation event that carries
 * that URL.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.InitiateOpenBankingRequest

internal fun BusinessFundingOpenBankingViewModel.onInitiateSuccess(authorisationUrl: String) {
    _navigationState.value = InitiateOpenBankingRequest(authorisationUrl = authorisationUrl)
}
