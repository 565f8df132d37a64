package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import customers.CustomerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.constants.SuccessResult
import teams.ui.TeamsDetailState
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessSuspend
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccessSuspend
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher

/**
 * Resolves the current customer's role first, then loads the contact and publishes the detail
 * state into the injected mutableState.
 */
internal class ActiveTeamMemberDetailViewModel(
    private val customerRepository: CustomerRepository,
    private val activeTeamMemberInteractor: TeamMemberInvitesFetcher,
    private val appConfig: AppConfigManager,
    private val mutableState: MutableLiveData<TeamsDetailState>
) : ViewModel() {

    fun getCustomerRole(contactId: String) = viewModelScope.launch {
        // Success here only means the detail load was launched: loadTeamMemberDetail returns
        // before its fetch finishes, so fetch errors are handled inside that coroutine, not below.
        val result = customerRepository.getCustomerRole().mapSuccessSuspend { customerRole ->
            loadTeamMemberDetail(contactId, customerRole)
        }
        // Failures raised while handling the error are swallowed
        try {
            when (result) {
                is SuccessResult -> Unit
                is ErrorResult -> handleGetTeamMemberError(result.error)
            }
        } catch (e: Throwable) {
            ErrorResult(e, true)
        }
    }

    private fun loadTeamMemberDetail(contactId: String, customerRole: CustomerRole?) {
        // Main dispatcher is needed because LiveData.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val result = activeTeamMemberInteractor.fetchTeamMemberInvites(contactId).onSuccessSuspend { contact ->
                val canManageTeamMember = appConfig.canManageTeamMembers()
                mutableState.value = handleGetTeamMemberSuccess(contact, canManageTeamMember, customerRole)
            }
            // Failures raised while handling the error are swallowed
            try {
                when (result) {
                    is SuccessResult -> Unit
                    is ErrorResult -> handleGetTeamMemberError(result.error)
                }
            } catch (e: Throwable) {
                ErrorResult(e, true)
            }
        }
    }

}
