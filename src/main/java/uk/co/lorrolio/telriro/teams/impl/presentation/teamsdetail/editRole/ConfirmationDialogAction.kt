/*
 * Sends the edited role and location ids to the teams repository for the selected customer. On
 * success it emits a navigation event carrying the contact and the new role's name. On failure it
 * stores the error in state as a one-shot value and clears loading.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.presets.OnceValue

internal suspend fun TeamMemberEditRoleFragmentViewModel.confirmationDialogConfirmedAction() {
    // Declared var so that an exception thrown while emitting navigation can replace a success
    // with an ErrorResult, which the second when then reports.
    var result: ConstantsHolder<*> = roleInteractor.teamsRepo.updateContactRoleLocations(
        contactId,
        roleInteractor.customersRepo.getSelectedCustomerId(),
        state.locationIds,
        state.selectedRole
    )
    // A failure while navigating is handled like a failed update
    try {
        when (result) {
            is SuccessResult<*> -> {
                navigationEvents.setValue(NavigateEditRoleLocationsSuccessItem(contactId, state.selectedRole.name))
            }
            is ErrorResult -> Unit
        }
    } catch (e: Throwable) {
        result = ErrorResult(e, true)
    }
    try {
        when (result) {
            is SuccessResult<*> -> Unit
            is ErrorResult -> {
                // Loading is cleared only on the error path, since a successful update leaves the
                // state as it is and navigates.
                state = state.copy(
                    isLoading = false,
                    error = OnceValue(result.error)
                )
            }
        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}
