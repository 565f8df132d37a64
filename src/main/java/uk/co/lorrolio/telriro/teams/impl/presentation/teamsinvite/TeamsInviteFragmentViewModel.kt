/*
 * Holds the invite screen's state in one LiveData that starts loading, with no role and an empty
 * email. On creation it collects the selected role stream, and each non-null role ends loading.
 * Email edits go through onEmailChanged. createInvite reads the role and email from the current
 * state, fetches the customer id and sends the invite with the saved location ids. On success it
 * ends loading and emits an InvitationSuccessEvent; on failure it tracks the error and stores it
 * in the state. Every write replaces the state with a copy of the current value.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import store.SelectedRoleStore as DependencyHolder
import com.altalix.analytics.AnalyticsTracker
import dispatchers.DispatcherProvider
import app.analytics.events.AddedTeamMemberError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.presets.OnceValue
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.InviteInteractorDeps

internal class TeamsInviteFragmentViewModel(
    private val createInviteForCustomerInteractor: InviteInteractorDeps,
    private val dispatcherProvider: DispatcherProvider,
    private val sessionProvider: DependencyHolder,
    private val tracker: AnalyticsTracker,
    handle: SavedStateHandle
) : ViewModel() {

    /**
     * The ids come from the saved-state key "location_id". If there is no entry, the invite is
     * sent with an empty list.
     */
    private val locationIds: kotlin.collections.List<kotlin.String> =
        handle.get<List<String>>("location_id") ?: emptyList()

    private val mutableState: MutableLiveData<TeamsInviteState> = MutableLiveData(
        TeamsInviteState(
            isLoading = true,
            validationError = null,
            selectedRole = CustomerRole.None,
            error = null,
            emailAddress = ""
        )
    )
    /**
     * Only this class writes mutableState, and it starts with a value and is always replaced by a
     * copy, so requireNotNull holds.
     */
    private fun getCurrentState(): TeamsInviteState = requireNotNull(mutableState.value)

    val state: LiveData<TeamsInviteState> = mutableState
    /**
     * Carries a created invite's details apart from the state. The state itself only records that
     * loading ended.
     */
    val inviteSuccess: SingleUpdateLiveData<InvitationSuccessEvent> = SingleUpdateLiveData()

    init {
        // Runs on Main because the collector and the catch write mutableState.value, which
        // LiveData requires on the main thread. Any throwable from collecting ends loading and is
        // shown as an error.
        // A cancellation (the view model cleared) is thrown on, not shown.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                sessionProvider.selectedRole
                    .filterNotNull()
                    .collect { role -> mutableState.value = getCurrentState().copy(isLoading = false, selectedRole = role) }
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                mutableState.value = getCurrentState().copy(
                    isLoading = false,
                    error = OnceValue(t)
                )
            }
        }
    }

    fun createInvite() {
        viewModelScope.launch {
            try {
                // The role and email are read at call time. If the role stream has not emitted
                // yet, CustomerRole.None is what gets sent.
                val role = getCurrentState().selectedRole
                val email = getCurrentState().emailAddress
                // The invite is created on behalf of the current customer
                val customerId = createInviteForCustomerInteractor.customerIdProvider.getCustomerId()
                val result = createInviteForCustomerInteractor.teamsRepository.createInvite(
                    customerId,
                    email,
                    locationIds,
                    role
                )
                // The request turns a cancellation into an ErrorResult; a cleared screen's
                // cancellation is thrown here instead.
                ensureActive()
                when (result) {
                    is SuccessResult -> {
                        mutableState.value = getCurrentState().copy(isLoading = false)
                        // Role and email are read from the state again after the request. An email
                        // edited while the request ran is what the event carries.
                        inviteSuccess.setValue(
                            InvitationSuccessEvent(
                                inviteId = result.data,
                                role = getCurrentState().selectedRole.name,
                                email = getCurrentState().emailAddress
                            )
                        )
                    }
                    is ErrorResult -> {
                        // The same handling as a thrown exception: it tracks the message, stores
                        // the error and ends loading.
                        handleCreateInviteError(result.error)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // This catches exceptions from the customer id lookup or the request. A null
                // message is tracked as an empty string. An Error is not caught here.
                tracker.track(AddedTeamMemberError(e.message.orEmpty()))
                mutableState.value = getCurrentState().copy(
                    isLoading = false,
                    error = OnceValue(e)
                )
            }
        }
    }

    /** The email field's text; an edit clears the last validation error. */
    fun onEmailChanged(email: String?) {
        // A null from the field is stored as an empty string, so onEmailChanged(null) leaves
        // emailAddress as "".
        mutableState.value = getCurrentState().copy(emailAddress = email.orEmpty(), validationError = null)
    }

    /**
     * Tracks the failure message, using "" when the message is null, then ends loading and wraps
     * the throwable in OnceValue as the screen error.
     */
    private fun handleCreateInviteError(error: Throwable) {
        tracker.track(AddedTeamMemberError(error.message.orEmpty()))
        mutableState.value = getCurrentState().copy(
            isLoading = false,
            error = OnceValue(error)
        )
    }

}
