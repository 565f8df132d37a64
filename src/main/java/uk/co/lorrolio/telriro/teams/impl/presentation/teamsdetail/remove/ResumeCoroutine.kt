/*
 * Loads the screen's data in two chained steps. It first fetches the team member's invites for
 * contactId. It then derives a customer result from that through mapSuccessResult and
 * ResumeMapCoroutine. Each success handler copies new fields into the view model state. A handler
 * that throws replaces its step's result with an ErrorResult. An error in the final customer
 * result is stored in state through onFetchError.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.dorvonex.data.CustomerEntity
import app.presets.OnceValue
import app.teams.entity.TeamMemberEntity
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult

internal class ResumeCoroutine(
    private val viewModel: TeamMemberRemoveViewModel
) {

    suspend fun run() {

        // A handler that throws turns the result into an error result.
        var contactResult = viewModel.teamMemberInteractor.fetchTeamMemberInvites(viewModel.contactId)
        try {
            when (contactResult) {
                is SuccessResult -> onContactFetched(contactResult.data)
                is ErrorResult -> Unit
            }
        } catch (e: Throwable) {
            contactResult = ErrorResult(e, true)
        }

        // The second step starts from contactResult, so a handler failure in the first step is
        // what mapSuccessResult receives.
        var customerResult = contactResult.mapSuccessResult { ResumeMapCoroutine(viewModel).run(it) }
        try {
            when (customerResult) {
                is SuccessResult -> onCustomerFetched(customerResult.data)
                is ErrorResult -> Unit
            }
        } catch (e: Throwable) {
            customerResult = ErrorResult(e, true)
        }

        try {
            when (customerResult) {
                is SuccessResult -> Unit
                is ErrorResult -> onFetchError(customerResult.error)
            }
        } catch (e: Throwable) {
            ErrorResult(e, true)
        }
    }

    /**
     * Clears loading as soon as the contact arrives, before the customer step runs.
     */
    private fun onContactFetched(teamMember: TeamMemberEntity) {
        val state = viewModel.state
        viewModel.state = state.copy(
            isLoading = false,
            contactName = "${teamMember.contact.firstName} ${teamMember.contact.lastName}"
        )
    }

    private fun onCustomerFetched(customer: CustomerEntity) {
        val state = viewModel.state
        viewModel.state = state.copy(
            isLoading = false,
            customerId = customer.id,
            customerName =  customer.legalInformation?.registeredName ?: customer.id
        )
    }

    private fun onFetchError(e: Throwable) {
        viewModel.state = viewModel.state.copy(isLoading = false, error = OnceValue(e))
    }
}
