/*
 * Forwards a back tap to the view model's onBackClick with the argument false.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

internal class PermissionBackClickAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.onBackClick(false)
    }

}
