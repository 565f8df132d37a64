package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import app.location3.LocationFilter
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType
import uk.co.lorrolio.telriro.locationselector.presentation.screen.BottomSheetLocationsScreen
import notification.LocationSheetVisible
import uk.co.lorrolio.telriro.notification.category.impl.presentation.models.LocationSheetHidden
import app.presets.value
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import notification.AllChannelsDisabledState
import notification.AllChannelsEnabledState
import notification.NotificationCategory
import notification.NotificationChannelState
import notification.NotificationLocationSelectionTracking

/**
 * Colour of the text action on the disabled-channels banner.
 */
internal val ColorScheme.actionTextColor: Color
    get() = primary

/**
 * Card telling that some or all system notification channels are off, with an action that opens
 * the system settings. Nothing is shown while every channel is on.
 */
@Composable
fun channelBanner(state: NotificationChannelState, onAction: () -> Unit) {
    if (state == AllChannelsEnabledState) return
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("notification_channel_banner")
    ) {
        NotificationStatusComposables(state, 1, onAction).invoke(null)
    }
}

/**
 * One category row: title and description, with a switch (or a spinner while the change is being
 * saved). Tapping the row opens the category's locations; the switch toggles the category. The
 * switch is disabled while all system channels are off.
 */
@Composable
fun NotificationCategoryContent(
    category: NotificationCategory,
    notificationChannelState: NotificationChannelState,
    onToggleSelected: (NotificationCategory) -> Unit,
    onItemSelected: (NotificationCategory) -> Unit,
) {
    val clickable = NotificationStatusComposables(onItemSelected, 2, category).invoke(Modifier) as Modifier
    Row(
        modifier = clickable
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag("notification_category_${category.uid}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = category.title, style = MaterialTheme.typography.bodyLarge)
            Text(text = category.description, style = MaterialTheme.typography.bodyMedium)
        }
        if (category.isActionLoading) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        } else {
            Switch(
                checked = category.isCategoryEnabled,
                enabled = category.isActionEnabled && notificationChannelState != AllChannelsDisabledState,
                onCheckedChange = { onToggleSelected(category) },
            )
        }
    }
}

/**
 * The page: description, the channel banner, then one row per category.
 */
@Composable
fun categoryList(
    notificationChannelState: NotificationChannelState,
    onAction: () -> Unit,
    categories: List<NotificationCategory>,
    onCategoryToggled: (NotificationCategory) -> Unit,
    showLocations: (NotificationCategory) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        item(content = PageDescriptionItem)
        item { channelBanner(notificationChannelState, onAction) }
        val row = NotificationCategoryItem(categories, notificationChannelState, onCategoryToggled, showLocations)
        items(categories.size, key = { categories[it].uid }) { index -> row(this, index) }
    }
}

/**
 * The notification settings page: a top bar with a back action over the category list, drawn from
 * the view model's state (loading, the error once, the connection banner).
 */
@Composable
internal fun notificationCategoryScreen(
    viewModel: NotificationCategoryViewModel,
    networkState: NetworkStateLiveData,
) {
    val state = viewModel.uiState.observeAsState(viewModel.state).value
    val networkStatus = networkState.observeAsState().value
    val onBack = remember(viewModel) { BackClickedAction(viewModel) }
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = g5_2.h(R.string.notifications_overview_page_title),
            navigationIcon = AppBarIcon(2131165400, false, onBack, "notifications_back_button", ""),
        ),
        isLoading = state.isLoading,
        commonBase = networkStatus,
        // The error is handed out only once; it is cleared as soon as it is read
        error = state.error?.let { once -> once.value.also { once.value = null } },
        content = { NotificationCategoryScaffoldContent(state, viewModel)(it, 0.dp) },
    )
    (state.showLocationSheet as? LocationSheetVisible)?.let { sheet -> notificationLocationsSheet(viewModel, sheet.selectedIds) }
}

/**
 * The payment links locations picker the view model opens (showLocations): the project's location sheet over the
 * locations that take payment links, those of [selectedIds] ticked. Done hands the ticked ones to onLocationsSelected,
 * which saves them; the sheet then closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun notificationLocationsSheet(viewModel: NotificationCategoryViewModel, selectedIds: List<String>) {
    val close = { viewModel.setState(viewModel.state.copy(showLocationSheet = LocationSheetHidden)) }
    val sheetState = rememberModalBottomSheetState()
    ModalBottomSheet(onDismissRequest = close, sheetState = sheetState, modifier = Modifier.testTag("notification_locations_sheet")) {
        BottomSheetLocationsScreen(
            title = g5_2.h(R.string.notifications_overview_payment_links_label),
            sheetState = sheetState,
            locations = selectedIds,
            trackingDetails = NotificationLocationSelectionTracking(),
            onLocationSelected = { picked -> close(); viewModel.onLocationsSelected(picked.map { it.id }) },
            selectionType = SelectionType.MULTI,
            // Any mode but 0 offers only the locations that take payment links, those getCheckedLocations gives.
            partialHiddenListFilter = LocationFilter(1),
        )
    }
}
