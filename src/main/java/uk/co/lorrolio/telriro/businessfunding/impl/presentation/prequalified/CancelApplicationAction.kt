/*
 * Wraps the view model's cancel-application handler as a no-argument function.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

internal class CancelApplicationAction(
    private val viewModel: BusinessFundingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onCancelApplication()
    }
}
