/*
 * Back action for the supervisor code input screen, run in a coroutine, that sends a back event
 * through the view model's events stream.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeBackEvent

internal class UpdateSupervisorCodeInputViewModelOnBackClick(
    private val viewModel: UpdateSupervisorCodeInputViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(SupervisorCodeBackEvent)
    }
}
