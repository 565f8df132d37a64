/*
 * Routes a dismiss gesture to the same onBackClick(false) call as the back action, so dismissing
 * and pressing back behave identically.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel

internal class AboutYapilyDismissAction(private val viewModel: BusinessFundingOpenBankingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClick(false)
    }
}
