/*
 * Holds the state of the success screen shown after a role or location edit, and emits navigation
 * to the member's details. Construction reads two saved-state arguments, picks the title and
 * message strings by the update key and clears loading. The screen observes stateLiveData, while
 * navigation events go out through helper. Both click handlers send an event with the same
 * contactId.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dispatchers.DispatcherProvider
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamsInteractor
import delegates.LiveDataDelegate as TaggedWrapper

class EditRoleLocationsSuccessViewModel constructor(
    private val setRefreshUpdateInteractor: TeamsInteractor,
    private val dispatcherProvider: DispatcherProvider,
    resources: Resources,
    handle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts loading with empty texts, and that stays the shown state if init matches neither key.
     */
    private val stateWrapper: TaggedWrapper<EditRoleLocationsSuccessState> =
        TaggedWrapper(
            EditRoleLocationsSuccessState(
                isLoading = true,
                toolbarTitle = "",
                message = "",
            )
        )

    val stateLiveData: LiveData<EditRoleLocationsSuccessState> = stateWrapper.liveData

    /**
     * Delegated to stateWrapper, the same object that supplies stateLiveData above.
     */
    private var state by stateWrapper

    /**
     * Throws IllegalArgumentException during construction if contact_id is absent or null; a
     * non-String value fails the cast instead.
     */
    val contactId = requireNotNull(handle["contact_id"] as String?)

    val helper = SingleUpdateLiveData<NavigateActiveTeamMemberDetailItem>()

    init {
        val key = requireNotNull(handle["key_updated_state"] as String?)

        // There is no else branch, so any key other than the two constants leaves isLoading true
        // with an empty title and message; for example, "role_updated" selects the role label and
        // heading.
        when (key) {
            KEY_UPDATED_LOCATION -> state = state.copy(
                toolbarTitle = resources.getString(R.string.team_add_member_steps_headings_dialog_locations_title),
                message = resources.getString(R.string.team_edit_location_updated),
                isLoading = false
            )

            KEY_UPDATED_ROLE -> state = state.copy(
                toolbarTitle = resources.getString(R.string.team_active_member_details_role_label),
                message = resources.getString(R.string.team_edit_role_role_updated_heading),
                isLoading = false
            )
        }
    }

    /**
     * Sends the navigation event without the refresh that onDoneClicked emits first.
     */
    fun onActionClick() {
        helper.update { NavigateActiveTeamMemberDetailItem(contactId) }
    }

    /**
     * Done or back on the success screen: the teams data (the team list beneath) is refreshed first, then the
     * member's details open, on the main thread that LiveData needs.
     */
    fun onDoneClicked() {
        viewModelScope.launch(Dispatchers.Main) {
            setRefreshUpdateInteractor.repository.refreshFlow.emit(Unit)
            helper.value = NavigateActiveTeamMemberDetailItem(contactId)
        }
    }

    companion object {
        /**
         * These values must match the string the caller stores under key_updated_state.
         */
        private const val KEY_UPDATED_LOCATION = "location_updated"
        private const val KEY_UPDATED_ROLE = "role_updated"
    }
}
