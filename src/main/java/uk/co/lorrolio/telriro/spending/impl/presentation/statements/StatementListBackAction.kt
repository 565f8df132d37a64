/*
 * Back action for the statement list: sets BackNavigation on the view model's errorEvent.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import app.navigation4.BackNavigation

internal class StatementListBackAction(
    private val viewModel: StatementViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.errorEvent.value = BackNavigation
    }
}
