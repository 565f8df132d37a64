/*
 * Handles the back tap by posting BackNavigation on statusEvent, which the navigation observer
 * then forwards.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import app.navigation4.BackNavigation

internal class SendMoneyEnterAmountScreenOnBackClicked(
    private val viewModel: SendMoneyViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.statusEvent.value = BackNavigation
    }
}
