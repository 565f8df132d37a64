/*
 * Wraps the view model's onPrivacyPolicyClicked as a no-argument function usable as a click
 * callback.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

internal class PrivacyPolicyAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.onPrivacyPolicyClicked()
    }

}
