/*
 * Holds the edit-roles screen state in LiveData and loads role descriptions when uiState is first
 * read. The load runs in viewModelScope, calls getRolesDescription with true, and writes either
 * the roles or an error into the shared state; thrown exceptions take the same error path. The
 * click handlers in this package use its public interactors, store and tracker, and push events
 * into navigationEvent.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import store.SelectedRoleStore as DependencyHolder
import dispatchers.DispatcherProvider
import app.presets.OnceValue
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetRolesDescriptionInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.RolePermissionsInteractor

internal class TeamsEditRolesFragmentViewModel(
    val getRolesDescriptionInteractor: GetRolesDescriptionInteractor,
    val dispatcherProvider: DispatcherProvider,
    val dependencyHolder: DependencyHolder,
    val getRolePermissionsInteractor: RolePermissionsInteractor,
    val tracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts as loading with no error and no roles, so the screen shows a loading state until the
     * first result arrives.
     */
    val state = MutableLiveData(
        TeamsEditRolesState(error = null, roleDescriptions = emptyList(), isLoading = true),
    )

    // The roles are loaded the first time the screen state is read.
    val uiState: LiveData<TeamsEditRolesState> by lazy {
        // Runs once, because the lazy delegate evaluates this block only on the first read.
        loadTeamMemberRoles()
        state
    }

    /**
     * Receives close and role-navigation events from the click handlers.
     */
    val navigationEvent = SingleUpdateLiveData<TeamsEditRolesNavigation>()

    private fun loadTeamMemberRoles() {
        viewModelScope.launch {
            try {
                getRolesDescriptionInteractor.getRolesDescription(true).also { result ->
                    when (result) {
                        is ErrorResult -> {
                            handleError(result.error)
                        }

                        is SuccessResult -> {
                            val teamMemberRoles = result.data
                            // Replaces any earlier error and clears loading while keeping the rest
                            // of the current state.
                            state.value = requireNotNull(state.value)
                                .copy(error = null, roleDescriptions = teamMemberRoles, isLoading = false)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Exceptions thrown by the interactor end in the same error state as an
                // ErrorResult.
                handleError(e)
            }
        }
    }

    /**
     * Wraps the error in OnceValue and stops loading; roles already in the state stay as they are.
     */
    private fun handleError(throwable: Throwable) {
        state.value =
            requireNotNull(state.value).copy(error = OnceValue(throwable), isLoading = false)
    }
}
