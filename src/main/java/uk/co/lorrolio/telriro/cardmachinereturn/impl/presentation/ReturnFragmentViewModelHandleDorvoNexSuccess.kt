/*
 * For one DorvoNexEntity list, collects carrierSource.logoutSignals and calls updatePriveDex with
 * that list and each signal; upstream errors go to handleError.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import app.dorvonex.data.DorvoNexEntity
import kotlinx.coroutines.flow.catch

internal suspend fun ReturnFragmentViewModel.handleDorvoNexSuccess(
    priveDex: List<DorvoNexEntity>
) {
    // This collect suspends until logoutSignals completes, so collectPriveDex receives its next
    // list only after that.
    carrierSource.logoutSignals
        .catch { error -> handleError(error) }
        .collect({ logoutSignal -> updatePriveDex(priveDex, logoutSignal) })
}
