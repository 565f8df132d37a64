package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.RolePermissionsInteractor

/**
 * The permissions screen's view model under the name its actions and loading steps use.
 */
internal typealias TeamsPermissionsViewModel = TeamsPermissionsFragmentViewModel

/** The screen state under the name the actions read and replace it by. */
internal var TeamsPermissionsFragmentViewModel.currentState: TeamsPermissionState
    get() = state
    set(value) {
        state = value
    }

/** The role permissions interactor under the name the loading step uses. */
internal val TeamsPermissionsFragmentViewModel.rolePermissionsInteractor: RolePermissionsInteractor
    get() = getRolePermissionsInteractor

/** The navigation events the permissions fragment observes. */
internal val TeamsPermissionsFragmentViewModel.events: SingleUpdateLiveData<PermissionSelection>
    get() = errorMapper
