/*
 * Sends the update-permissions tap event in the background and shows the confirmation dialog at
 * once, without waiting for tracking.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OnApplyClick(private val receiver: TeamsPermissionsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch {
            receiver.track(::TapOnButtonUpdatePermissionsEvent)
        }
        receiver.currentState = receiver.currentState.copy(
            isPermissionDialogVisible = true
        )
    }
}
