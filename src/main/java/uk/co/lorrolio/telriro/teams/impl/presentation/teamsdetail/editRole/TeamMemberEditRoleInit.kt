/*
 * Starts the edit-role screen by fetching role descriptions and then chaining the member load
 * through flatMapSuspend, so a failure in either step ends up in result. An error is shown as a
 * one-shot value and loading stops.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.presets.OnceValue
import uk.co.lorrolio.telriro.coreentity.extensions.flatMapSuspend

internal suspend fun TeamMemberEditRoleFragmentViewModel.initTeamMemberEditRole() {
    val result = rolesDescriptionInteractor.getRolesDescription()
        .flatMapSuspend { roleDescriptions ->
            loadTeamMemberRoles(roleDescriptions)
        }
    // Failures while showing the error are turned into an error result that is not used further
    try {
        when (result) {
            is SuccessResult<*> -> Unit
            is ErrorResult -> {
                // Nothing is written on success because collectSelectedRole has already filled the
                // state.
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
