/*
 * Renders the tap-devices list screen in Compose. TapDevicesListScreen observes the view model's
 * state LiveData and the network state, and builds a top bar whose back icon calls onBackClicked.
 * It passes the loading flag, a one-time error, the network value, the top bar and a content
 * lambda to x6_2.a. TapDevicesListContent stacks n5_2.a (given the filter callback and query), a
 * divider, and either the lazy list or an empty message. Each row maps its optional status to a
 * label and a color, and reports clicks through onItemClicked.
 */
@file:JvmName("TapDevicesListScreenKt")

package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.n5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.theme.LocalDojoColors
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

@Composable
fun TapDevicesListContent(
    isLoading: Boolean,
    tapDevices: List<UiJalsaRenListItem>,
    onItemClicked: (UiJalsaRenListItem) -> Unit,
    query: String?,
    onFilterClicked: () -> Unit
) {
    Column {
        n5_2.a(onFilterClicked = onFilterClicked, query = query)
        DojoComponents.Divider()
        // The list stays up while loading even when it is empty, so the empty message appears only
        // after loading ends with no devices; for example, isLoading=false with an empty list
        // shows EmptyTapDevicesMessage.
        if (isLoading || tapDevices.isNotEmpty()) {
            JalsaRenList(tapDevices, onItemClicked)
        } else {
            EmptyTapDevicesMessage()
        }
    }
}

@Composable
fun EmptyTapDevicesMessage() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Medium content alpha dims the message against the current content color.
        Text(
            text = g5_2.h(R.string.tap_devices_no_devices_found),
            color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun JalsaRenListItem(
    item: UiJalsaRenListItem,
    onItemClicked: (UiJalsaRenListItem) -> Unit
) {
    // A null status gives the pair (null, null), so the row gets neither a status label nor a
    // color.
    val (statusText, statusColor) = item.status?.let { status ->
        val statusText = when (status) {
            UiJalsaRenStatus.ACTIVE -> R.string.global_card_machine_status_active
            UiJalsaRenStatus.CLOSED -> R.string.global_card_machine_status_closed
        }
        val statusColor = when (status) {
            UiJalsaRenStatus.ACTIVE -> m_2.o(LocalDojoColors.current)
            UiJalsaRenStatus.CLOSED -> m_2.l(LocalDojoColors.current)
        }
        statusText to statusColor
    } ?: (null to null)

    // A string is built only when a status resource id exists; otherwise it stays null.
    val statusTextString = statusText?.let { g5_2.h(it) }

    // The whole row, divider included, is the click target, and the item is passed back unchanged.
    Column(
        modifier = Modifier.clickable { onItemClicked(item) }
    ) {
        o5_2.a(
            item.title,
            item.subtitle,
            statusTextString,
            statusColor,
            null
        )
        DojoComponents.Divider(modifier = Modifier.padding(start = 16.dp))
    }
}

@Composable
fun JalsaRenList(
    items: List<UiJalsaRenListItem>,
    onItemClicked: (UiJalsaRenListItem) -> Unit
) {
    LazyColumn {
        // One row per list element, in list order, composed lazily as it scrolls into view.
        items(items) { jalsaRen ->
            JalsaRenListItem(
                item = jalsaRen,
                onItemClicked = onItemClicked
            )
        }
    }
}

@Composable
fun TapDevicesListScreen(
    viewModel: TapDevicesListViewModel,
    networkState: NetworkStateLiveData
) {
    // If there is no value yet, or the value is not a TapDevicesListState2, the safe cast gives
    // null and the screen emits nothing.
    val uiState = viewModel.stateLiveData.observeAsState().value as? TapDevicesListState2

    if (uiState == null) {
        return
    }

    val networkStateValue: CommonBase? = networkState.observeAsState().value
    val title = g5_2.h(R.string.tap_devices_tap_to_pay)

    // The method reference is a callback, so onBackClicked runs on each tap and not during
    // composition.
    val backButtonAction = viewModel::onBackClicked

    val backIcon = AppBarIcon(
        2131165400,
        false,
        backButtonAction,
        "appbar_back_button",
        "",
    )

    val screenTopBar = SecondaryNavTopBar(
        title = title,
        navigationIcon = backIcon,
    )

    // The error is consumed once: it is taken out and cleared.
    val errorOnce = uiState.error
    // Clearing content changes the OnceValue held inside the shared state object, so a later
    // recomposition of the same state passes a null error.
    val errorThrowable: Throwable? = errorOnce?.let { once ->
        val pending = once.content
        once.content = null
        pending
    }
    x6_2.a(
        isLoading = uiState.isLoading,
        error = errorThrowable,
        commonBase = networkStateValue,
        topBar = screenTopBar,
        content = {
            ListScaffoldContent(
                state = uiState,
                viewModel = viewModel
            )
        }
    )
}
