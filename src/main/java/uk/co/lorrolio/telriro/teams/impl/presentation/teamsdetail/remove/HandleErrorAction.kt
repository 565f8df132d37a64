/*
 * Ends loading and stores the throwable in the view model state as a OnceValue error.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import app.presets.OnceValue

internal class HandleErrorAction(
    private val viewModel: TeamMemberRemoveViewModel
) : (Throwable) -> Unit {

    override fun invoke(p0: Throwable) {
        // The copy keeps every other state field as it was.
        viewModel.state = viewModel.state.copy(isLoading = false, error = OnceValue(p0))
    }
}
