/*
 * Suspends while it forwards events from the view model's eventFlow to a CompleteStateCollector
 * built around the onNavigation callback.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.CompleteStateCollector

internal suspend fun collectNavigationEvents(
    viewModel: UpdateSupervisorCodeInputViewModel,
    onNavigation: Function1<*, Unit>
) {
    viewModel.eventFlow.collect(CompleteStateCollector(onNavigation, 2))
}
