/*
 * Wraps the view model's back handler as a no-argument function that always passes false to
 * onBackClick.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

internal class OpenBankingBackAction(
    private val viewModel: BusinessFundingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClick(false)
    }
}
