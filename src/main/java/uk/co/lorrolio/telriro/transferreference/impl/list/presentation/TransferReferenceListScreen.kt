package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

@Composable
internal fun TransferReferenceListScreen(
    viewModel: TransferReferenceListViewModel
) {
    // The value is null until the first list arrives, so the empty-state item also shows while
    // loading.
    val state = viewModel.state.observeAsState()
    val items = state.value?.locationReferences.orEmpty()
    Scaffold(
        topBar = {
            TransferReferenceListTopBar(onBackClick = viewModel::onBackClick)
        }
    ) { paddingValues ->
        LazyColumn(contentPadding = paddingValues) {
            if (items.isEmpty()) {
                item { NoTransferReferences() }
            } else {
                // A missing reference is shown as a dash.
                items(items) { item ->
                    ActionItem(
                        title = item.address,
                        description = item.reference ?: "-",
                        action = { viewModel.onReferenceClick(item) }
                    )
                }
            }
        }
    }
}
