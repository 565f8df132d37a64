package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import app.teams.entity.RolesDescriptionEntity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData as U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import delegates.LiveDataDelegate as TaggedWrapper
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetRolesDescriptionInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.InviteInteractorDepsFactory
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher

class TeamMemberEditRoleViewModel(
    val getActiveTeamMemberInteractor: TeamMemberInvitesFetcher,
    val getRolesDescriptionInteractor: GetRolesDescriptionInteractor,
    val roleInteractor: InviteInteractorDepsFactory,
    dispatcherProvider: DispatcherProvider,
    handle: SavedStateHandle,
) : ViewModel() {

    /**
     * The screen needs a contact_id argument; without it, construction throws
     * IllegalArgumentException.
     */
    val contactId: String = requireNotNull(handle.get<String>("contact_id"))

    /**
     * Initial state is loading, with empty lists, CustomerRole.None and no dialog, until init
     * fills it in.
     */
    val stateDelegate = TaggedWrapper(
        TeamMemberEditRoleState(
            true,
            emptyList(),
            CustomerRole.None,
            emptyList(),
            false,
            null,
        )
    )

    var state by stateDelegate

    val stateLiveData = stateDelegate.liveData as U_2

    val navigationEvents = SingleUpdateLiveData<EditRoleDefinitions>()

    /**
     * Holds the role tapped in the list; it starts as None and init does not set it.
     */
    val selectedRole = MutableStateFlow<CustomerRole>(CustomerRole.None)

    init {
        viewModelScope.launch(Dispatchers.Main) {
            // Roles are fetched before the member, whose role and locations then fill the state;
            // loading stays on until both have returned.
            initTeamMemberEditRole()
        }
    }

    /** Back from the edit-role screen (the close action). */
    fun onBackClicked() = TeamMemberEditRoleCloseClick(this).invoke()

    /** The bottom button: the confirmation of the role held in [selectedRole] is asked for. */
    fun onConfirmClicked() = TeamMemberEditRoleDoneClick(this).invoke()

    /** A role row was tapped: its role is held in [selectedRole]. */
    fun onRoleSelected(roleDescription: RolesDescriptionEntity) = TeamMemberEditRoleItemClick(this).invoke(roleDescription)
}
