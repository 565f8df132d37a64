package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * `suspend` body of the snackbar `LaunchedEffect`: takes the pending
 * message out of the state's one-shot event (clearing it so it is shown
 * only once) and shows it in a short snackbar.
 */
internal class SnackbarMessageEffect(
    private val state: State<TeamsListState>,
    private val snackbarHostState: SnackbarHostState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val event = state.value.message ?: return
        val pending = event.mutableValue
        // Clearing happens before the suspending show, so the message is consumed even if showing
        // is cancelled and never repeats.
        event.mutableValue = null
        // An already consumed event has null content.
        if (pending == null) return
        snackbarHostState.showSnackbar(
            message = pending as String,
            duration = SnackbarDuration.Short,
        )
    }
}
