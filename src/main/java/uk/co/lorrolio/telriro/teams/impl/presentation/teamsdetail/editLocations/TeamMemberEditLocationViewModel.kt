package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import delegate.StateDelegate as TaggedWrapper
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.presets.OnceValue
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetLocationWithAllInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.InviteInteractorDepsFactory
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.baseLocation.LocationsSelectionViewModel

class TeamMemberEditLocationViewModel constructor(
    rootInteractor: GetLocationWithAllInteractor,
    private val getActiveTeamMemberInteractor: TeamMemberInvitesFetcher,
    private val depsFactory: InviteInteractorDepsFactory,
    dispatcherProvider: DispatcherProvider,
    handle: SavedStateHandle
) : LocationsSelectionViewModel(rootInteractor) {
    /**
     * requireNotNull throws if "contact_id" is missing from the saved state, so the view model
     * cannot be built without it.
     */
    private val contactId: String = requireNotNull(handle.get("contact_id"))
    override val stateHolder = TaggedWrapper(
        TeamMemberEditLocationState(
            isLoading = true,
            locations = emptyList(),
            teamMemberRole = CustomerRole.None,
            error = null,
            canResetButton = false,
            isToContinueDialogVisible = false,
            isConfirmationDialogVisible = false
        )
    )

    /**
     * The cast assumes the holder's delegate is a MutableLiveData. Any other type fails when the
     * view model is constructed.
     */
    override val stateLiveData = stateHolder.liveData

    override var state by stateHolder

    override val navigationEvents = SingleUpdateLiveData<Navigation>()

    var excludedIds: Set<String> = emptySet()

    init {
        // The whole fetch runs on Main. Any Exception from the interactors is caught below instead
        // of cancelling the scope.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val interactor = depsFactory.getRootInteractor(application)
                val locations = interactor.locations().map { BaseLocationState.Location(it) }
                val invites = getActiveTeamMemberInteractor.invites()
                val roles = byContactId(locations, invites, contactId)
                state = state.copy(
                    isLoading = false,
                    locations = activeContactId(locations, invites, contactId),
                    teamMemberRole = activeRole(roles),
                )
                // This must run after the state update above, because it reads the updated
                // teamMemberRole. Run earlier, it would see CustomerRole.None's status.
                excludedIds = excludedIds(
                    status = state.teamMemberRole.status,
                    invites = invites,
                    exceptInviteId = contactId
                )
            }
            catch (failure: Exception) {
                // Locations, role and excludedIds keep their initial empty/None values. Only
                // loading ends and the failure is recorded.
                state = state.copy(isLoading = false, error = OnceValue(failure))
            }
        }
    }
}
