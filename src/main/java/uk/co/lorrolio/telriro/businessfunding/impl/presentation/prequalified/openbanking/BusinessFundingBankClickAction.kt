/*
 * Adapts the view model's onBankClicked into a one-argument callback that forwards the chosen bank
 * unchanged.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import openbanking.entity.BankEntity

private class BusinessFundingBankClickAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
) : (BankEntity) -> Unit {
    override fun invoke(p1: BankEntity) = receiver.onBankClicked(p1)
}
