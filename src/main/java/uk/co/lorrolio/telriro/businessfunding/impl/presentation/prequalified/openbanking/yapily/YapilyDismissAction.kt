/*
 * Adapts a dismiss gesture to a () -> Unit callback that shares the back handling.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel

internal class YapilyDismissAction(private val viewModel: BusinessFundingOpenBankingViewModel) : () -> Unit {
    override fun invoke() {
        // Calling onBackClick(false) makes dismissing behave exactly like a back press.
        viewModel.onBackClick(false)
    }
}
