/*
 * Saves the current reference through the repository, tracks the save, then signals completion
 * through events. Any throwable instead clears loading and stores the failure as a one-shot error
 * in state.
 */
package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation

import app.analytics.events.TransferReferenceSavedEvent
import app.presets.OnceValue

@Suppress("TooGenericExceptionCaught")
internal suspend fun TransferReferenceEditViewModel.updateReference() {
    try {
        repository.updateTransferReference(locationId, currentState.reference)
        tracker.track(TransferReferenceSavedEvent(currentState.reference))
        events.value = Unit
    } catch (throwable: Throwable) {
        state.value = currentState.copy(
            isLoading = false,
            error = OnceValue(throwable)
        )
    }
}
