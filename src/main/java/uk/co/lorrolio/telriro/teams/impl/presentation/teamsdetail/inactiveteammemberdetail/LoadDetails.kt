/*
 * Loads invite details for the current merchant in viewModelScope and publishes either the mapped
 * details or an error state.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.constants.SuccessResult
import errors.UiError as EditRoleUiState
import uk.co.lorrolio.telriro.coreentity.extensions.map

fun InActiveTeamMemberViewModel.loadDetails(inviteId: String) {
    viewModelScope.launch {
        // The merchant ID is fetched first because the invite lookup takes both it and the invite
        // ID.
        val merchantId = inviteDetailsInteractor.sessionRepository.getMerchantId()
        var result =
            inviteDetailsInteractor.teamsRepository.getInviteDetails(merchantId, inviteId)
                .map { mapInviteDetails(it) }
        // A failing success handler turns the result into a failure
        try {
            when (result) {
                is SuccessResult -> mutableState.value = result.data
                is ErrorResult -> Unit
            }
        } catch (e: Throwable) {
            result = ErrorResult(e, true)
        }
        try {
            // On failure the current state is kept, isLoading is cleared and the error is
            // attached. This also covers a success result whose state update threw above.
            when (result) {
                is SuccessResult -> Unit
                is ErrorResult -> mutableState.value = currentState().copy(
                    isLoading = false,
                    error = EditRoleUiState(error = result.error)
                )
            }
        } catch (e: Throwable) {
            // Errors thrown by the failure handler are dropped
            ErrorResult(e, true)
        }
    }
}
