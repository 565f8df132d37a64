/*
 * Removes the contact for the state's customer through the repository. On success it posts a
 * NavigateRemove event and clears loading. On error it hands the error to HandleErrorAction.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.teams.impl.data.repository.RemoveContactRepoImpl

internal class RemoveTeamMemberCoroutine(
    private val viewModel: TeamMemberRemoveViewModel
) {
    /**
     * The getter reads the repository through the view model on each access instead of holding its
     * own reference.
     */
    private val repoImpl: RemoveContactRepoImpl
        get() = viewModel.repository.wrapped

    suspend fun run() {
        val state = viewModel.state
        // Uses the customerId in state at call time, which ResumeCoroutine filled in earlier.
        when (val r = repoImpl.removeContact(viewModel.contactId, state.customerId)) {
            is SuccessResult -> r.onSuccess()
            is ErrorResult -> HandleErrorAction(viewModel)(r.error)
        }
    }

    private fun SuccessResult<Boolean>.onSuccess() {
        val state = viewModel.state
        viewModel.helper.value = NavigateRemove(
            viewModel.contactId,
            state.contactName,
            viewModel.state.customerName
        )
        // Loading is cleared only after the navigation event is set.
        viewModel.state = viewModel.state.copy(isLoading = false)
    }
}
