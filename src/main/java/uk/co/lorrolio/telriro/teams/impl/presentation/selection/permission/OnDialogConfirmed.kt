/*
 * Tracks the confirm tap, then submits only when both a role and permission values exist.
 * Otherwise nothing changes and the dialog stays open.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OnDialogConfirmed(private val receiver: TeamsPermissionsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch {
            receiver.track(::TapOnButtonUpdatePermissionsConfirmEvent)
        }
        // Loading is set and the dialog hidden before the submit coroutine starts.
        receiver.currentState.role?.let { role ->
            receiver.getPermissionValues()?.let { permissionRequest ->
                receiver.currentState = receiver.currentState.copy(
                    isLoading = true,
                    isPermissionDialogVisible = false
                )
                // The submit runs on the main dispatcher.
                receiver.viewModelScope.launch(receiver.dispatcherProvider.main) {
                    receiver.submitRolePermissions(role, permissionRequest)
                }
            }
        }
    }
}
