package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import notification.AllChannelsDisabledState
import notification.AllChannelsEnabledState
import notification.NotificationCategory
import notification.NotificationChannelState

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
