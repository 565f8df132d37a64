/*
 * Adapts a back press to a () -> Unit callback that calls the view model's back handling.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel

internal class YapilyBackAction(private val viewModel: BusinessFundingOpenBankingViewModel) : () -> Unit {
    override fun invoke() {
        // Passes false, the same argument that every back and dismiss action here passes.
        viewModel.onBackClick(false)
    }
}
