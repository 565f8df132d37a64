/*
 * Holds the teams list state and feeds it from a search that follows the list's filters. loadTeams
 * maps each new set of "teams" filter values to a TeamsFilter and runs a fresh invite search for
 * it. It passes each result to TeamsListCollector, which builds the state from the current one and
 * writes it into mutableState. A failure goes to TeamsListOnError instead. Until the first result
 * arrives, the state shows loading with no rows, no filter count and neither permission.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import config.AppConfig
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import app.teams.entity.TeamMemberInviteSearchEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.teams.entity.TeamsFilter
import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity
import uk.co.lorrolio.telriro.teams.impl.domain.entity.TeamMemberInviteStatus
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetTeamMemberInvitesForCustomerInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.observeInvites
import mappers.TeamsListMapper
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamFilterInteractor

/**
 * TeamsListCollector reads mapper and appConfig from here, and reads state for the value it
 * copies.
 */
internal class TeamsListViewModel(
    val dispatcherProvider: DispatcherProvider,
    private val interactor: TeamFilterInteractor,
    val mapper: TeamsListMapper,
    val tracker: AnalyticsTracker,
    val appConfig: AppConfig
) : ViewModel() {

    /**
     * Starts in loading with no rows and with both canAddMember and canEditRoles false, so nothing
     * is offered before config is checked.
     */
    internal val mutableState = MutableStateFlow(
        TeamsListState(
            isLoading = true,
            teamMemberInvites = emptyList(),
            filterCount = null,
            lastUpdatedString = null,
            canAddMember = false,
            canEditRoles = false,
            errorFeedback = null
        )
    )
    val state = mutableState.asStateFlow()

    val events: SingleUpdateLiveData<Event> = SingleUpdateLiveData()

    /** The writable state under the name the list's error handler uses. */
    internal val _state: MutableStateFlow<TeamsListState>
        get() = mutableState

    /**
     * Loads the list: the selected customer's members and invites under the filters applied on the
     * list's filter screen ("teams"), searched again on every change of them and every refresh of
     * the teams repository. Each result becomes the list state, a failure the one-time error.
     */
    fun loadTeams() {
        // Each call starts one more collection on the main dispatcher, tied to the view model's
        // lifetime.
        viewModelScope.launch(dispatcherProvider.main) {
            val repositories = interactor.repositoryInteractor
            val invites = GetTeamMemberInvitesForCustomerInteractor(repositories.teamsRepo, repositories.customersRepo)
            interactor.filterRepository.getFilters("teams")
                .map { values -> teamsFilterOf(values) }
                .flatMapLatest { filter -> flow<Any?> { invites.observeInvites(this, filter) } }
                .map { it as TeamMemberInviteSearchEntity }
                .catch { TeamsListOnError<TeamMemberInviteSearchEntity>(this@TeamsListViewModel).invoke(this, it) }
                .collect(TeamsListCollector(FlowCollector { mutableState.value = it }, this@TeamsListViewModel))
        }
    }

    /** The search's filter from the options chosen in the filter's location, roles and status fields. */
    private fun teamsFilterOf(values: Set<*>) = TeamsFilter(
        locationIds = h5_2.f(values, "location") { it },
        roles = h5_2.f(values, "roles") { id -> CustomerRole.entries.firstOrNull { it.name == id } },
        statuses = h5_2.f(values, "status") { id ->
            when (TeamMemberInviteStatus.entries.firstOrNull { it.name == id }) {
                // A chosen "ACTIVE" searches ACCEPTED invites, the status TeamsListCollector
                // leaves out of the invite rows.
                TeamMemberInviteStatus.ACTIVE -> InviteStatusEntity.ACCEPTED
                TeamMemberInviteStatus.PENDING -> InviteStatusEntity.PENDING
                TeamMemberInviteStatus.REVOKED -> InviteStatusEntity.CANCELLED
                TeamMemberInviteStatus.EXPIRED -> InviteStatusEntity.EXPIRED
                TeamMemberInviteStatus.REJECTED -> InviteStatusEntity.DECLINED
                // A status name that matches no TeamMemberInviteStatus gives null.
                null -> null
            }
        },
    )
}
