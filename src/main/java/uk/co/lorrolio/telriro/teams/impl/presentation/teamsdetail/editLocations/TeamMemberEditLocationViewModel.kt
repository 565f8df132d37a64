package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import delegate.StateDelegate as TaggedWrapper
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.dorvonex.data.LocationEntity
import app.presets.OnceValue
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetLocationWithAllInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.InviteInteractorDepsFactory
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.baseLocation.LocationsSelectionViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.EditLocationsDefinitions as Navigation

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
    val stateHolder = TaggedWrapper(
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
    val stateLiveData = stateHolder.liveData

    var state by stateHolder

    val navigationEvent = SingleUpdateLiveData<Navigation>()

    var excludedIds: Set<String> = emptySet()

    init {
        // The whole fetch runs on Main. Any Exception from the interactors is caught below instead
        // of cancelling the scope.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val interactor = this@TeamMemberEditLocationViewModel.interactor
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

    /** The member's location ids when the screen opened: reset selects these again. */
    var initialLocationIds: Set<String> = emptySet()

    /** Back: the fragment closes the screen. */
    fun onBackClick() {
        navigationEvent.value = EditLocationsDefaults.instance
    }

    /** A location row was tapped: its selection (or every location's, for the "all" row) flips. */
    fun onOptionClicked(location: LocationEntity) {
        toggleLocation(location)
        state = state.copy(canResetButton = selectedIds.value != initialLocationIds)
    }

    /** Reset: the member's locations when the screen opened are selected again. */
    fun onResetClick() {
        selectedIds.value = initialLocationIds
        state = state.copy(canResetButton = false)
    }

    /**
     * Apply: with at least one location picked the confirmation dialog opens, with none the
     * dialog that asks for a location.
     */
    fun onApplyClick() {
        state = if (selectedLocationIds.isNotEmpty()) {
            state.copy(isConfirmationDialogVisible = true)
        } else {
            state.copy(isToContinueDialogVisible = true)
        }
    }

    /** Either dialog was closed without confirming. */
    fun onDialogDismissed() {
        state = state.copy(isToContinueDialogVisible = false, isConfirmationDialogVisible = false)
    }

    /**
     * The change was confirmed: the member keeps their role and gets the picked locations; then
     * the success screen opens. A failure is shown once and the screen stays.
     */
    fun onConfirmationDialogConfirmed() {
        state = state.copy(isConfirmationDialogVisible = false, isLoading = true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val customerId = depsFactory.customersRepo.getSelectedCustomerId()
                val result = depsFactory.teamsRepo.updateContactRoleLocations(
                    contactId, customerId, selectedLocationIds, state.teamMemberRole
                )
                if (result is ErrorResult) throw result.error
                state = state.copy(isLoading = false)
                navigationEvent.value = EditRoleLocationsSuccess(contactId)
            } catch (failure: Exception) {
                state = state.copy(isLoading = false, error = OnceValue(failure))
            }
        }
    }
}
