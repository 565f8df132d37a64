/*
 * Posts HideDownloadSnackBar to filterEvents, exactly as SnackBarDismissedAction does, for
 * dismissal after a download.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import events.HideDownloadSnackBar

class SnackBarDismissedAfterDownloadAction(private val receiver: TransactionsContract): () -> Unit {
    override fun invoke() = with(receiver as TransactionsViewModel) {
        this.filterEvents.postValue(HideDownloadSnackBar)
    }
}
