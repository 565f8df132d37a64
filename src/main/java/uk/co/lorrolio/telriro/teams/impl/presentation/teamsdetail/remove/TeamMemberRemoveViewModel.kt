/*
 * Holds the remove-member screen state and runs the removal. The contact id comes from the
 * saved-state handle, and the state lives in stateHolder, whose liveData the screen observes.
 * removeTeamMember sends a delete request through executeUseCaseAndUpdateState and folds the
 * result back into the state. Clicks and resume loading are handed to separate action and
 * coroutine objects that receive this view model.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher
import com.altalix.analytics.AnalyticsTracker
import delegate.StateDelegate as TaggedWrapper
import repositories.RepositoryUseCase as DelegatingWrapper

class TeamMemberRemoveViewModel(
    private val getActiveTeamMemberInteractor: TeamMemberInvitesFetcher,
    internal val accountInteractor: CustomerLoader,
    private val delegatingWrapper: DelegatingWrapper,
    internal val tracker: AnalyticsTracker,
    handle: SavedStateHandle
) : ViewModel() {
    /**
     * requireNotNull throws IllegalArgumentException when the handle has no KEY_CONTACT_ID, so the
     * view model cannot be built without a contact id.
     */
    internal val contactId: String = requireNotNull(handle.get<String>("KEY_CONTACT_ID"))
    /**
     * The initial state has isLoading true and empty fields, until a load or a removal replaces
     * it.
     */
    private val stateHolder = TaggedWrapper(
        TeamMemberRemoveState(
            isLoading = true,
            customerId = "",
            customerName = "",
            contactName = "",
            error = null
        )
    )
    /**
     * Reads and writes of state go through stateHolder, the same holder that supplies
     * stateLiveData.
     */
    var state by stateHolder

    /** The team member lookup, under the name the resume steps use. */
    internal val teamMemberInteractor: TeamMemberInvitesFetcher get() = getActiveTeamMemberInteractor

    /** The contact removal repository, as the DI root hands it in. */
    internal val repository: DelegatingWrapper get() = delegatingWrapper
    /**
     * This is stateHolder's liveData, the one TeamMemberRemoveScreen observes and the one handed
     * to executeUseCaseAndUpdateState.
     */
    val stateLiveData: MutableLiveData<TeamMemberRemoveState> = stateHolder.liveData
    internal val helper = SingleUpdateLiveData<Any>()

    fun removeTeamMember()  {
        // The state is marked as loading and any earlier error is dropped before the coroutine
        // starts, so a past failure is not shown again during the new request.
        state = state.copy(isLoading = true, error = null)
        viewModelScope.launch {
            // The helper receives three providers: the delete call, the parameter builder, and a
            // mapper from the result to the new state. The parameter builder reads
            // state.customerId when it runs, not when the click happened.
            helper.executeUseCaseAndUpdateState(
                stateLiveData = stateLiveData,
                useCaseProvider = { params -> getActiveTeamMemberInteractor.deleteTeamMemberrInviteOrCustomerByIdAsync(params) },
                paramsProvider = {
                    DeleteEditContactParams(delegatingWrapper = delegatingWrapper, customerId = state.customerId, contactId =  contactId)
                },
                stateUpdateProvider = { currentState, result: DeleteEditContactResult ->
                    when (result) {
                        is DeleteEditContactResult.Success -> {
                            // On success, loading ends and no error is kept.
                            currentState.copy(isLoading = false, error = null)
                        }

                        is DeleteEditContactResult.Failure -> {
                            // On failure, loading also ends and result.error is stored, which the
                            // screen then takes out once.
                            currentState.copy(isLoading = false, error = result.error)
                        }
                    }
                })
        }
    }

    /** Remove pressed: tracked, then the team member is removed. */
    fun onRemoveTeamMemberClick() = TeamMemberRemoveRemoveAction(this).invoke()

    /** Go back pressed: tracked, then the screen is left without removing. */
    fun onBackClick() = TeamMemberRemoveBackAction(this).invoke()

    /** Loads the member and the customer into the screen state (the fragment runs it on every resume). */
    suspend fun loadMember() = ResumeCoroutine(this).run()
}
