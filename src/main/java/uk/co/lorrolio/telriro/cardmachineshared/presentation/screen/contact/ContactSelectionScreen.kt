/*
 * Shows a searchable, single-choice contact list with a save button and a can't-find-contact link,
 * driven by ContactSelectionViewModel. ContactSelectionScreen gives the view model its tracking,
 * starts the load, and renders each emitted state as a DojoScaffold wrapped around ContactList.
 * ContactList holds no state of its own: it shows the contacts and query it is given and reports
 * taps, edits, clearing and focus through callbacks. Saving reads the selection from the state,
 * not from the rows on screen.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.Divider2
import com.ui.dojo.components.DojoComponents.DojoScaffold
import com.ui.dojo.components.DojoComponents.ListItem
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import com.ui.dojo.theme.LocalDojoColors
import com.ui.dojo.theme.textColor
import app.checkout.items.ContactItemEntity
import tracking.FullscreenTracking
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * Rows scroll together in this order: the caller's header content, the search field, one row per
 * contact in list order, then the can't-find link.
 */
@Composable
fun ContactList(
    modifier: Modifier,
    content: @Composable () -> Unit,
    contacts: List<ContactItemEntity>,
    onContactClick: (ContactItemEntity) -> Unit,
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    onCantFindContactClicked: () -> Unit,
    onClearSearchQueryClicked: () -> Unit,
    onSearchFieldClicked: () -> Unit,
) {
    LazyColumn(modifier) {
        item { content() }
        item {
            // The field shows searchQuery and changes only when the caller feeds a new query back.
            // onSearchFieldClicked fires each time the field gains focus, not on every tap.
            OutlinedTextField(
                value = searchQuery,
                onValueChange = onSearchQueryChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .onFocusChanged { if (it.isFocused) onSearchFieldClicked() },
                singleLine = true,
                trailingIcon = {
                    if (searchQuery.isNotEmpty()) {
                        // Shown only while the query is non-empty. Clearing is left to the caller,
                        // and here that sends an empty query.
                        IconButton(onClick = onClearSearchQueryClicked) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                },
            )
        }
        items(contacts) { contact ->
            ContactItem(contact, onContactClick)
        }
        item { CantFindContactButton(onCantFindContactClicked) }
    }
}

@Composable
fun CantFindContactButton(onClick: () -> Unit) {
    val cantFindContactText = stringResource(R.string.card_machines_collection_contact_selection_cant_find_contact_action)

    // Padding comes before clickable, so the 16 dp margins lie outside the tap area.
    Text(
        cantFindContactText,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable(onClick = onClick),
        color = LocalDojoColors.current.textColor(),
        style = MaterialTheme.typography.bodyLarge,
    )
}

@Composable
fun ContactItem(contact: ContactItemEntity, onContactClick: (ContactItemEntity) -> Unit) {
    // The row click and the radio button both report the same contact. The row's lambda is rebuilt
    // only when the contact or the callback changes.
    val onClick = remember(onContactClick, contact) { { onContactClick(contact) } }
    Column(modifier = Modifier.clickable(onClick = onClick)) {
        ListItem(
            title = contact.name,
            description = contact.role,
            mainContent = { RadioButton(selected = contact.isSelected, onClick = { onContactClick(contact) }) },
        )
    }
    // Each row is followed by a divider inset 16 dp from the start.
    Divider2(modifier = Modifier.padding(start = 16.dp))
}

@Composable
fun ContactSelectionScreen(
    viewModel: ContactSelectionViewModel = hiltViewModel(),
    commonBase: CommonBase,
    dorvoNexId: String,
    toolbarTitle: String,
    onContactSaveClicked: (ContactItemEntity) -> Unit,
    onCantFindContactClicked: () -> Unit,
    tracking: FullscreenTracking,
    onBackClick: () -> Unit,
    content: @Composable () -> Unit = {},
) {
    // navigator is lateinit in the view model, so it must be set before the view model reads it.
    // This runs once, on first composition.
    LaunchedEffect(Unit) {
        viewModel.navigator = tracking
    }

    // Also keyed on Unit: a new dorvoNexId while the screen stays composed does not reload.
    LaunchedEffect(Unit) {
        // loadData suspends in this effect's coroutine, which is cancelled if the screen leaves
        // composition.
        viewModel.loadData(dorvoNexId)
    }

    val uiState = viewModel.state.collectAsState().value

    val topBarParams = SecondaryNavTopBarParams(
        title = toolbarTitle,
        navigationIcon = AppBarIcon(2131165400, false, onBackClick, "appbar_back_button", ""),
    )
    val isLoading = uiState.isLoading
    // The error is handed out only once and then cleared
    val onceError = uiState.error
    // Reading the error also nulls the shared OnceValue. Only the composition that first sees a
    // pending error passes it to the scaffold; later recompositions pass null.
    val error = if (onceError != null) {
        val pending = onceError.value
        onceError.value = null
        pending
    } else {
        null
    }
    val saveActionText = stringResource(R.string.card_machines_collection_save_action)

    // Save searches the full contacts list, not filteredContacts, so a selected contact hidden by
    // the current query is still saved. With no selection, the tap does nothing.
    DojoScaffold(
        params = topBarParams,
        isLoading = isLoading,
        bottomButton = BottomButton(
            text = saveActionText,
            onClick = {
                val selectedContact = uiState.contacts.firstOrNull { it.isSelected }
                if (selectedContact != null) {
                    onContactSaveClicked(selectedContact)
                }
            },
        ),
        commonBase = commonBase,
        error = error,
    ) {
        // Taps, query edits, clearing and focus go straight to the view model; only the can't-find
        // action goes to the caller.
        ContactList(
            modifier = Modifier,
            content = content,
            contacts = uiState.filteredContacts,
            onContactClick = viewModel::onContactClicked,
            searchQuery = uiState.searchQuery,
            onSearchQueryChanged = viewModel::onSearchQueryChanged,
            onCantFindContactClicked = onCantFindContactClicked,
            onClearSearchQueryClicked = viewModel::onClearSearchQueryClicked,
            onSearchFieldClicked = viewModel::onSearchFieldClicked,
        )
    }
}
