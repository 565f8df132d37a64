/*
 * Adapts the view model's onBackClick into a no-argument callback that always passes false.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

private class BusinessFundingBackClickAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
) : () -> Unit {
    override fun invoke() = receiver.onBackClick(false)
}
