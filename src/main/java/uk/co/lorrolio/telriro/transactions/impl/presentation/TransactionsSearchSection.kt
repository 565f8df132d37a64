@file:JvmName("TransactionsComposablesKt")
@file:JvmMultifileClass

package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R

/**
 * The Transactions tab's banking window row (its restart lambda, PciHomeComposeLambda
 * kind 19, passes the tab's state and the click that opens the banking window sheet): the
 * window "start - end" while the state holds one, nothing otherwise.
 */
@Composable
fun BankingWindowSection(state: TransactionsState, onClick: () -> Unit) {
    val window = state.bankingWindow ?: return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("banking_window_section"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.transactions_banking_window_title),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(text = "${window.startValue} - ${window.endValue}", style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The Transactions tab's search field (its restart lambda, PciHomeComposeLambda kind
 * 21, passes the tab's state and view model): shown in search mode with the state's query,
 * each change goes to the view model (SearchChangedAction), it takes focus when search mode opens
 * (searchFocusEffect) and its close icon leaves search mode (SearchIconClickAction).
 */
@Composable
fun TransactionsSearch(state: TransactionsState, viewModel: TransactionsViewModel) {
    if (!state.isInSearchMode) return
    val focusRequester = remember { FocusRequester() }
    val onQueryChange = remember(viewModel) { SearchChangedAction(viewModel) }
    val onClose = remember(viewModel) { SearchIconClickAction(viewModel) }
    OutlinedTextField(
        value = state.searchQuery.orEmpty(),
        onValueChange = onQueryChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .focusRequester(focusRequester)
            .testTag("transactions_search"),
        singleLine = true,
        trailingIcon = {
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
        },
    )
    LaunchedEffect(state.isInSearchMode) { searchFocusEffect(state, focusRequester) }
}
