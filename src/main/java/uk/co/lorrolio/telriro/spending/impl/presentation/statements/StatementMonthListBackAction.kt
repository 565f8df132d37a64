/*
 * Requests back navigation by setting errorEvent to BackNavigation, which the observer in
 * StatementMonthListEffect forwards to its navigation callback.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import app.navigation4.BackNavigation

internal class StatementMonthListBackAction(
    private val viewModel: uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.errorEvent.value = BackNavigation
    }
}
