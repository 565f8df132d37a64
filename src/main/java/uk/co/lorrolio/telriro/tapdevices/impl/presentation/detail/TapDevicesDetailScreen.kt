/*
 * Draws the tap-device detail screen from the view model's state and the network state. The top
 * bar always has a back icon, and a delete icon only when the device can be closed. The state's
 * one-time error is read and cleared, then passed with the loading flag, network state and device
 * rows to x6_2.a. Each row of the list is a JalsaRenDetailUiModel drawn by JalsaRenDetailItemRow.
 * The view model's handlers run when the user taps an icon.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.Components
import com.ui.dojo.components.ListItem
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

@Composable
fun JalsaRenDetailListContent(
    jalsaRenDetailList: List<JalsaRenDetailUiModel>
) {
    // Rows are composed lazily as they scroll into view, and an empty list draws no rows.
    LazyColumn {
        items(jalsaRenDetailList) { item ->
            JalsaRenDetailItemRow(item)
        }
    }
}


@Composable
fun JalsaRenDetailItemRow(item: JalsaRenDetailUiModel) {
    // The names cross over: getStatusText fills the title text and getTitle fills the headline.
    Components.ListItem(
        titleText = item.getStatusText(),
        supportingText = item.getSubtitle(),
        headlineText = item.getTitle(),
        trailingContent = {
            JalsaRenDetailItemTrailingContent(item)
        },
    )
}

@Composable
fun TapDevicesDetailScreen(
    viewModel: TapDevicesDetailViewModel,
    networkState: NetworkStateLiveData,
) {
    // Until the state LiveData has a value, the function returns early and draws nothing.
    val state = viewModel.stateLiveData.observeAsState().value ?: return
    // This is null until the network LiveData emits, and it is passed on unchanged.
    val isNetworkAvailable = networkState.observeAsState().value
    val appBarTitle = g5_2.h(R.string.tap_devices_tap_to_pay)
    val navigationIcon = AppBarIcon(
        R.drawable.ic_arrow_back_24px,
        false,
        viewModel::onBackClick,
        "appbar_back_button",
        "",
    )

    // This icon calls onDeleteDeviceClick, which runs the same close action as onCloseDeviceClick.
    val actionIcon = if (state.canCloseDevice) {
        AppBarIcon(
            R.drawable.ic_delete_outline_24px,
            false,
            viewModel::onDeleteDeviceClick,
            "appbar_delete_button",
        )
    } else {
        null
    }
    val scaffoldParams = SecondaryNavTopBarParams(
        title = appBarTitle,
        navigationIcon = navigationIcon,
        actionIcon = actionIcon
    )
    // The error is consumed once, so it is only shown a single time
    val error = state.error?.let { onceValue ->
        val content = onceValue.content
        // The state object keeps this OnceValue, so a recomposition with the same state reads null
        // and does not show the error again.
        onceValue.content = null
        content
    }
    // The content lambda ignores its parameter and draws only the device rows.
    x6_2.a(
        topBar = scaffoldParams,
        isLoading = state.isLoading,
        commonBase = isNetworkAvailable,
        error = error,
        content = { _ ->
            JalsaRenDetailListContent(jalsaRenDetailList = state.jalsaRenDetailList)
        },
    )
}

/** The compiled form of [JalsaRenDetailListContent] that ListComposeLambda (kind 3) replays. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun DetailList(items: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.compose.lambdas.composeCompiledValue(composer) { JalsaRenDetailListContent(items as List<JalsaRenDetailUiModel>) }
