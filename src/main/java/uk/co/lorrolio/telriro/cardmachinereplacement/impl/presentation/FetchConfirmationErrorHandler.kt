/*
 * Passes the error to handleFailure with a block that cancels fetchJob, if set.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

internal fun ReplacementViewModel.fetchConfirmationErrorHandler(error: Throwable) {
    handleFailure(error) {
        fetchJob?.cancel()
    }
}
