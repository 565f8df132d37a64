/*
 * Adapts the view model's privacy-policy handler to a () -> Unit callback. Unlike the other link
 * handlers here, any tracking and navigation happen inside onPrivacyPolicyClicked.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel

internal class YapilyPrivacyPolicyClick(
    private val viewModel: BusinessFundingOpenBankingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onPrivacyPolicyClicked()
    }
}
