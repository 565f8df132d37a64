/*
 * Draws the transfer-reference list with Jetpack Compose. It reads the view model's LiveData state
 * through observeAsState, so each new state recomposes the screen. One overload lays out a
 * Scaffold with a back-button top bar and a LazyColumn of address rows. The other also observes
 * network state and passes the top bar, loading flag, network state, a one-time error and the
 * content to a shared layout call. Row taps and back presses call view model methods, which emit
 * navigation that the hosting fragment acts on.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.a
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

/**
 * The fragment calls this overload with only the view model; a null state is treated as an empty
 * list.
 */
@Composable
internal fun TransferReferenceListScreen(
    viewModel: TransferReferenceListViewModel
) {
    val state = viewModel.state.observeAsState()
    val items = state.value?.locationReferences.orEmpty()
    Scaffold(
        topBar = {
            TransferReferenceListTopBar(onBackClick = viewModel::onBackClick)
        }
    ) { paddingValues ->
        LazyColumn(contentPadding = paddingValues) {
            // An empty list still gets one row, the no-references message, rather than a blank
            // column.
            if (items.isEmpty()) {
                item { NoTransferReferences() }
            } else {
                // Each row shows the address as its title and the saved reference as its subtitle,
                // or "-" when there is none.
                items(items) { item ->
                    ActionItem(
                        title = item.address,
                        subtitle = item.reference ?: "-",
                        onClick = { viewModel.onReferenceClick(item) }
                    )
                }
            }
        }
    }
}

@Composable
fun TransferReferenceListScreen(
    viewModel: TransferReferenceListViewModel,
    networkState: NetworkStateLiveData
) {
    viewModel.loadReferences()

    // While the observed state is null, nothing is composed.
    val state: TransferReferenceListState = viewModel.state.observeAsState().value ?: return
    val isOnline = networkState.observeAsState().value
    // Remembered per view model, so the top bar gets the same callback on every recomposition.
    val onBackClick = remember(viewModel) {
        viewModel::onBackClick
    }

    val title = stringResource(id = R.string.transfers_transfer_reference_page_title)
    val topBar = SecondaryNavTopBar(
        title = title,
        navigationIcon = AppBarIcon(
            R.drawable.ic_back_arrow,
            false,
            onBackClick,
            "appbar_back_button",
            "",
        ),
    )

    a(
        topBar = topBar,
        isLoading = state.isLoading,
        networkState = isOnline,
        // The error is taken out of its holder so it is shown only once.
        error = state.error?.let { event ->
            val content = event.content
            event.content = null
            content
        },
        content = {
            ScaffoldContent(state, viewModel)
        },
    )
}

@Composable
internal fun PromptText() {
    Text(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 24.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        text = stringResource(R.string.transfers_edit_transfer_reference_form_prompt),
        color = LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisAlpha()),
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * The whole row is clickable; the chevron is decorative and has no content description.
 */
@Composable
internal fun ActionItem(
    title: String,
    subtitle: String,
    onClick: () -> Unit
) {
    DojoComponents.ListItem(
        text = title,
        subtitle = subtitle,
        endContent = {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
            )
        },
        onClick = onClick,
    )
}
