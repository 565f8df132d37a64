package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import kotlinx.coroutines.flow.first

/**
 * Takes the first value of the flow and emits the can't-find-contact event
 */
internal suspend fun ReturnFragmentViewModel.onCantFindContactClick() {
    try {
        // Only the first emission is used; an empty flow makes first() throw, and that reaches
        // handleError.
        val returnId: String = dorvoNexSource.getPriveDex().first()
        eventChannel.value = Event.GoToCantFindContact(returnId)
    } catch (ex: Exception) {
        handleError(ex)
    }
}
