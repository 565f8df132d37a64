/*
 * Posts HideDownloadSnackBar to filterEvents when the snack bar is dismissed; the after-download
 * variant posts the same.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import events.HideDownloadSnackBar

class SnackBarDismissedAction(private val receiver: TransactionsContract): () -> Unit {
    override fun invoke() = with(receiver as TransactionsViewModel) {
        this.filterEvents.postValue(HideDownloadSnackBar)
    }
}
