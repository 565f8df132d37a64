/*
 * Reacts to a retry by posting ShowDownloadSnackBar again, the same event the download icon posts.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import events.ShowDownloadSnackBar

class DownloadSnackBarRetryAction(private val receiver: TransactionsContract): () -> Unit {
    override fun invoke() = with(receiver as TransactionsViewModel) {
        filterEvents.postValue(ShowDownloadSnackBar)
    }
}
