/*
 * Loads the customer role and then the role descriptions for that role, writing each success into
 * the view model's mutable UI state and any failure into a one-shot error value. Each update
 * copies the current state, so fields set by earlier steps are kept.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import app.presets.OnceValue
import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.onError as onErrorResult
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess as onSuccessResult

/**
 * The team member add roles loader.
 *
 * @property viewModel the team member add role view model
 */
internal class TeamMemberRolesLoader(private val viewModel: TeamsAddRoleFragmentViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        // The role is stored before it is used to fetch the descriptions, so the screen holds the
        // role even if fetching descriptions fails; the single error handler is last in the chain,
        // so it sees the outcome of both steps.
        viewModel.settingsInteractor.getCustomerRole()
            .onSuccessResult { customerRole ->
                viewModel.mutableUiState.value =
                    viewModel.currentUiState().copy(customerRole = customerRole)
            }
            .mapSuccessResult { customerRole ->
                viewModel.rolesDescriptionInteractor.getRolesDescription(customerRole = customerRole)
            }
            .onSuccessResult { roleDescriptions ->
                viewModel.mutableUiState.value =
                    viewModel.currentUiState().copy(roleDescriptions = roleDescriptions)
            }
            .onErrorResult { throwable ->
                viewModel.mutableUiState.value =
                    viewModel.currentUiState().copy(error = OnceValue(throwable))
            }
    }
}
