/*
 * Starts contact removal. It marks state as loading, tracks an analytics event with the contact
 * and customer ids, then launches RemoveTeamMemberCoroutine in the view model scope.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import app.analytics.events.TeamsSelectedRemoveContact
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class TeamMemberRemoveRemoveAction(
    private val viewModel: TeamMemberRemoveViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.state = viewModel.state.copy(isLoading = true)
        // Reads state after the loading copy. The copy leaves customerId unchanged.
        val state = viewModel.state
        val contactId = viewModel.contactId
        val customerId = state.customerId
        val event = TeamsSelectedRemoveContact(contactId = contactId, customerId = customerId)
        viewModel.tracker.track(event)

        // invoke returns before removal finishes. The coroutine clears loading on success or
        // error.
        viewModel.viewModelScope.launch {
            RemoveTeamMemberCoroutine(viewModel).run()
        }
    }
}
