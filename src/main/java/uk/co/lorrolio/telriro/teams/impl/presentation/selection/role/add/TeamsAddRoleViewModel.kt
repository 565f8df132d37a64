package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.altalix.analytics.AnalyticsTracker
import customer.CustomerRepository
import dispatchers.DispatcherProvider
import store.SelectedRoleStore
import app.teams.entity.RolesDescriptionEntity
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetRolesDescriptionInteractor

class TeamsAddRoleViewModel(
    val getRolesDescriptionInteractor: GetRolesDescriptionInteractor,
    val settings: CustomerRepository,
    val dispatcherProvider: DispatcherProvider,
    val selectedRoleStore: SelectedRoleStore,
    val tracker: AnalyticsTracker,
) : ViewModel() {
    /**
     * Starts not loading (the roles loader sets no loading state to clear), with no descriptions,
     * role or error, so uiState has a value from the start.
     */
    val uiStateLiveData = MutableLiveData(
        TeamsAddRoleUiState(
            isLoading = false,
            roleDescriptions = emptyList(),
            customerRole = null,
            error = null,
        )
    )

    /**
     * Built on first access, not when the view model is constructed.
     */
    private val rolesLoader by lazy { TeamMemberRolesLoader(this) }

    val navigationEvents = SingleUpdateLiveData<RoleAddChoice>()

    /**
     * Throws if uiStateLiveData is ever set to null.
     */
    val uiState: TeamsAddRoleUiState
        get() = requireNotNull(uiStateLiveData.value)

    init {
        // The customer's role and the role descriptions are loaded once, when the screen opens.
        viewModelScope.launch { with(rolesLoader) { invoke() } }
    }

    /** The customer store, under the name the roles loader uses. */
    internal val settingsInteractor: CustomerRepository get() = settings

    /** The role descriptions, under the name the roles loader uses. */
    internal val rolesDescriptionInteractor: GetRolesDescriptionInteractor get() = getRolesDescriptionInteractor

    /** The state holder, under the name the roles loader writes. */
    internal val mutableUiState: MutableLiveData<TeamsAddRoleUiState> get() = uiStateLiveData

    internal fun currentUiState(): TeamsAddRoleUiState = uiState

    /** The state stream, under the name the add-role screen observes. */
    internal val rolesLazy: LiveData<TeamsAddRoleUiState> get() = uiStateLiveData

    /** Back from the add-role screen. */
    internal fun onBack() = BackClickAction(this).invoke()

    /** A role row was picked: its role is saved and the next step opened. */
    internal fun onSelect(roleDescription: RolesDescriptionEntity) = ItemClickAction(this).invoke(roleDescription.role)
}
