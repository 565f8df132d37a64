/*
 * Holds the permissions screen state in a LiveData-backed delegate, which starts out loading with
 * no role and no categories. Reads and writes of state go through stateHolder, and stateLiveData
 * exposes the same value to observers. A failure produces a state that is no longer loading and
 * carries a one-shot error. getPermissionValues flattens the current categories into pairs of name
 * and enabled flag.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import android.content.res.Resources
import androidx.lifecycle.LiveData as U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import store.SelectedRoleStore as Repository
import delegate.LiveDataDelegate
import dispatchers.DispatcherProvider
import app.presets.OnceValue
import handler.EventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.InviteInteractorDepsFactory
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.RolePermissionsInteractor

class TeamsPermissionsFragmentViewModel(
    val getRolePermissionsInteractor: RolePermissionsInteractor,
    val repository: Repository,
    val permissionsInteractor: InviteInteractorDepsFactory,
    val dispatcherProvider: DispatcherProvider,
    val eventHandler: EventHandler,
    val resources: Resources,
    val tracker: AnalyticsTracker
) : ViewModel() {
    private val stateHolder = LiveDataDelegate(
        TeamsPermissionState(
            isLoading = true,
            role = null,
            permissionCategory = emptyMap(),
            isPermissionDialogVisible = false,
            canEditPermissions = false,
            canResetButton = false,
            error = null
        )
    )
    val stateLiveData = stateHolder.liveData as U_2<TeamsPermissionState>
    var state by stateHolder
    val errorMapper = SingleUpdateLiveData<PermissionSelection>()
    val selectionFlow: MutableStateFlow<Set<String>> =
        MutableStateFlow(emptySet())
    /**
     * PermissionStateCollector compares incoming selections against this set to decide whether
     * reset is offered.
     */
    var currentSelection: Set<String> = emptySet()

    init {
        viewModelScope.launch(Dispatchers.Main) {
            // The selected role's permissions seed the selection, whose every change then
            // rebuilds the state; a failure is recorded by handleError.
            loadPermissions()
        }
    }

    /**
     * Role and categories stay unchanged; only the loading flag and the error are replaced.
     */
    fun handleError(error: Throwable) {
        state = state.copy(
            isLoading = false,
            error = OnceValue(error)
        )
    }

    fun getPermissionValues(): Map<String, Boolean>? {
        // For example, {"x": [a on, b off], "y": [c on]} gives {a=true, b=false, c=true}. If a
        // name appears in more than one category, the last one wins. The result is null when
        // permissionCategory is null.
        return state.permissionCategory?.values?.flatten()?.associate { it.name to it.enabled }
    }
}
