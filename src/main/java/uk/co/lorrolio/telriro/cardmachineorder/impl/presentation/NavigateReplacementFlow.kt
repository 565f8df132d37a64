package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import uk.co.lorrolio.telriro.coreentity.extensions.dataOrNull

/**
 * Navigate into the replacement flow.
 */
suspend fun DorvoNexOrderViewModel.navigateReplacementFlow() {
    // A null data result counts as empty and leads to NoPriveDexEvent.
    val listOfPriveDex = dorvoNexShared.repository.getPriveDex().dataOrNull()?: listOf()
    eventChannel.value = if (listOfPriveDex.isEmpty()) NoPriveDexEvent else ReplacementFlowEvent
}
