package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import config.AppConfig
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import mappers.TeamsListMapper
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamFilterInteractor

internal class TeamsListViewModel(
    val dispatcherProvider: DispatcherProvider,
    private val interactor: TeamFilterInteractor,
    val mapper: TeamsListMapper,
    val tracker: AnalyticsTracker,
    val appConfig: AppConfig
) : ViewModel() {

    /**
     * Starts loading with no rows, and both permissions false until the first result is collected.
     */
    private val mutableState = MutableStateFlow(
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

    /**
     * One-off events, kept apart from the state that is redelivered to every collector.
     */
    val events: SingleUpdateLiveData<Event> = SingleUpdateLiveData()

    /** The writable state under the name the list's error handler uses. */
    internal val _state: MutableStateFlow<TeamsListState>
        get() = mutableState
}
