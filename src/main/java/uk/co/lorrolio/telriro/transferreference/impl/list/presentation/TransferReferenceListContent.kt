package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R

/**
 * The body of the transfer reference list: the prompt, then one row per location with its
 * reference (a dash when it has none); a row click opens that reference for editing.
 */
@Composable
internal fun ScaffoldContent(state: TransferReferenceListState, viewModel: TransferReferenceListViewModel) {
    LazyColumn(modifier = Modifier.testTag("transfer_reference_list")) {
        item { PromptText() }
        if (state.transferReferences.isEmpty() && !state.isLoading) {
            item { NoTransferReferences() }
        }
        items(state.transferReferences) { item ->
            ActionItem(
                title = item.address,
                subtitle = item.reference ?: "-",
                onClick = { viewModel.onReferenceClick(item) },
            )
        }
    }
}

/** The list's top bar: the page title and a back arrow. */
@Composable
internal fun TransferReferenceListTopBar(onBackClick: () -> Unit) {
    DojoComponents.RenderItem(
        SecondaryNavTopBar(
            title = stringResource(R.string.transfers_transfer_reference_page_title),
            navigationIcon = AppBarIcon(R.drawable.ic_back_arrow, onClick = onBackClick),
        )
    )
}

/** Shown in place of the rows when no location has a transfer reference. */
@Composable
internal fun NoTransferReferences() {
    Text(
        text = stringResource(R.string.transfers_transfer_reference_empty),
        modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("no_transfer_references"),
    )
}
