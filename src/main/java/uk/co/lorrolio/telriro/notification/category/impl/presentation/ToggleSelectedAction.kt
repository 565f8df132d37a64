/*
 * Passes a toggled category to the view model's onToggleSelected in a viewModelScope coroutine, so
 * invoke returns at once and clearing the view model cancels the work.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import notification.NotificationCategory

internal class ToggleSelectedAction(
    private val receiver: NotificationCategoryViewModel,
) : (NotificationCategory) -> Unit {
    override fun invoke(category: NotificationCategory) {
        with(receiver) {
            viewModelScope.launch {
                receiver.onToggleSelected(category)
            }
        }
    }
}
