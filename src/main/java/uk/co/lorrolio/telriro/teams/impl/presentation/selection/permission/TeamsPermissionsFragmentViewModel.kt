package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import android.content.res.Resources
import androidx.lifecycle.LiveData as U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import data.Repository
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
    private val getRolePermissionsInteractor: RolePermissionsInteractor,
    private val repository: Repository,
    private val permissionsInteractor: InviteInteractorDepsFactory,
    private val dispatcherProvider: DispatcherProvider,
    private val eventHandler: EventHandler,
    private val resources: Resources,
    private val tracker: AnalyticsTracker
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
    val errorMapper = SingleUpdateLiveData<Throwable?>()
    /**
     * MutableStateFlow skips values equal to its current one, so re-emitting the same set does not
     * rerun the collector. It starts empty.
     */
    private val selectionFlow: MutableStateFlow<Set<String>> =
        MutableStateFlow(emptySet())
    /**
     * Baseline compared with every emitted selection to decide canResetButton.
     */
    var currentSelection: Set<String> = emptySet()

    init {
        // Collecting a StateFlow never completes, so this coroutine runs until viewModelScope is
        // cancelled.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // If this call or the collector throws, handleError records the failure and the
                // selection flow is not collected again.
                val rolePermissions = getRolePermissionsInteractor()
                selectionFlow.collect(
                    PermissionStateCollector(
                        this@TeamsPermissionsFragmentViewModel,
                        rolePermissions.role,
                        rolePermissions.permissionCategories
                    )
                )
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Role and categories keep their last values. Only loading stops, and the error gets a fresh
     * OnceValue wrapper.
     */
    private fun handleError(error: Throwable) {
        state = state.copy(
            isLoading = false,
            error = OnceValue(error)
        )
    }

    /**
     * Flattens all categories into name to enabled. If a name repeats across categories, the later
     * entry wins. Null only when permissionCategory is null.
     */
    fun getPermissionValues(): Map<String, Boolean>? {
        return state.permissionCategory?.values?.flatten()?.associate { it.name to it.enabled }
    }
}
