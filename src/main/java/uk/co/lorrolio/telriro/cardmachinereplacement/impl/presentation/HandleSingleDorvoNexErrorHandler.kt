/*
 * Sends an error caught in handleSingleDorvoNexFlow straight to onError.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

internal fun ReplacementViewModel.handleSingleDorvoNexErrorHandler(error: Throwable) {
    onError(error)
}
