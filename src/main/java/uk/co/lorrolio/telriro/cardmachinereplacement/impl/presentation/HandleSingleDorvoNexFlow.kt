package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import app.callbacks.UiDorvoNexItem
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.LogoutSignalRepository

/**
 * Observes the repository updates and collects them together with the given card machines.
 */
internal suspend fun ReplacementViewModel.handleSingleDorvoNexFlow(
    uiPriveDex: List<UiDorvoNexItem>
) {
    (repository.signalRepository as LogoutSignalRepository).signals
        .asSharedFlow()
        .catch {
            handleSingleDorvoNexErrorHandler(it)
        }
        .collect {
            // Each signal reruns the selection with the same card machine list. A SharedFlow never
            // completes, so this suspends until cancelled.
            selectSingleDorvoNex(uiPriveDex, it)
        }
}
