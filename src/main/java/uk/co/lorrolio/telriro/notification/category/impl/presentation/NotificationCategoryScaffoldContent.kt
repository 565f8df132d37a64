/*
 * Renders the notification category screen body as a composable taking padding and a Dp. It builds
 * three handlers bound to the view model and passes them, with the category and channel fields of
 * the UI state, to categoryList. Neither incoming argument is used.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import notification.NotificationCategoryState

@Suppress("FunctionName")
internal class NotificationCategoryScaffoldContent(
    private val uiState: NotificationCategoryState,
    private val viewModel: NotificationCategoryViewModel,
) : @Composable (PaddingValues, Dp) -> Any {

    /**
     * Always returns Unit. The Any return type is only there to fit the function type.
     */
    @Composable
    override fun invoke(
        p1: PaddingValues,
        p2: Dp
    ): Any {
        // Each handler is remembered per viewModel, so recomposition passes the same instances to
        // categoryList and they change only when the view model changes.
        val onAction = remember(viewModel) {
            // A bound reference to the view model's method, so the current view model instance
            // receives the banner action.
            viewModel::onSystemNotificationsClicked
        }
        val onCategoryToggled = remember(viewModel) {
            ToggleSelectedAction(viewModel)
        }
        val showLocations = remember(viewModel) {
            ItemSelectedAction(viewModel)
        }
        // Scopes to uiState so notificationChannelState and categories are read from the state
        // given at construction.
        with(uiState) {
            categoryList(
                notificationChannelState = notificationChannelState,
                onAction = onAction,
                categories = categories,
                onCategoryToggled = onCategoryToggled,
                showLocations = showLocations
            )
        }
        return Unit
    }
}
