/*
 * Renders one lazy-list row by looking up the category at index and handing it, together with the
 * shared channel state and both callbacks, to NotificationCategoryContent; the index must be
 * within items.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import notification.NotificationCategory
import notification.NotificationChannelState

class NotificationCategoryItem(
    private val items: List<NotificationCategory>,
    private val notificationChannelState: NotificationChannelState,
    private val onToggleSelected: (NotificationCategory) -> Unit,
    private val onItemSelected: (NotificationCategory) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val category = items[index]
        NotificationCategoryContent(category, notificationChannelState, onToggleSelected, onItemSelected)
    }
}
