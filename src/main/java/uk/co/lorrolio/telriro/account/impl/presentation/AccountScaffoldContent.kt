/*
 * Returns a column body that places the customer picker above the account list, with both given
 * the same state and view model.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

fun AccountScaffoldContent(state: AccountState, viewModel: AccountViewModel): @Composable p_2.(Dp) -> Unit = {
    CustomerPicker(state = state, viewModel = viewModel)
    AccountList(state = state, viewModel = viewModel)
}
