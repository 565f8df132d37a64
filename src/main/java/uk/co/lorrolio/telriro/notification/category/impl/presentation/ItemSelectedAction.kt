/*
 * Action that passes a selected category to the view model's onItemSelected inside a coroutine
 * launched in viewModelScope, so invoke returns at once and the work is cancelled when the view
 * model is cleared.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import notification.NotificationCategory

internal class ItemSelectedAction(
    private val receiver: NotificationCategoryViewModel,
) : (NotificationCategory) -> Unit {
    override fun invoke(category: NotificationCategory) {
        with(receiver) {
            viewModelScope.launch {
                onItemSelected(category)
            }
        }
    }
}
