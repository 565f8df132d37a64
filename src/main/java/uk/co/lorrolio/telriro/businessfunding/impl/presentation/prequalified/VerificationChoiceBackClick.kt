/*
 * Back-click callback that forwards to the view model's onBackClick, always passing false.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

internal class VerificationChoiceBackClick(
    private val viewModel: BusinessFundingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClick(false)
    }
}
