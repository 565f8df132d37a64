/*
 * Calls the view model's onBackClick with false, exactly as PermissionBackClickAction does.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

internal class SubBankBackClickAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.onBackClick(false)
    }

}
