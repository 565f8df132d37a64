package app.errorstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * A page state that carries an error to show once ([pendingError]: read and cleared by the page
 * that shows it) beside its [content].
 */
interface ErrorAwareState {
    val pendingError: MutableState<Any?>?
    val content: @Composable () -> Unit
}
