/*
 * Collects the dorvoNexInteractor flow, passing each list to handleDorvoNexSuccess and upstream
 * errors to handleError.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import kotlinx.coroutines.flow.catch

internal suspend fun ReturnFragmentViewModel.collectPriveDex() {
    dorvoNexInteractor()
        .catch { error -> handleError(error) }
        .collect({ priveDex -> handleDorvoNexSuccess(priveDex) })
}
