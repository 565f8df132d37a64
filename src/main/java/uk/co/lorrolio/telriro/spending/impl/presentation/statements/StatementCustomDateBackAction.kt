/*
 * Back action for the custom date screen: sets BackNavigation on the view model's errorEvent.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import app.navigation4.BackNavigation

internal class StatementCustomDateBackAction(
    private val viewModel: StatementViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.errorEvent.value = BackNavigation
    }
}
