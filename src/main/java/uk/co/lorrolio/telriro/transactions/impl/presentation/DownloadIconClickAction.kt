/*
 * Handles the download icon tap by logging an analytics event and requesting the download snack
 * bar.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import events.ShowDownloadSnackBar
import app.analytics.events.DownloadIconClick.instance as DownloadIconClick

class DownloadIconClickAction(private val receiver: TransactionsContract): () -> Unit {
    /**
     * The cast throws unless receiver is a TransactionsViewModel.
     */
    override fun invoke() = with(receiver as TransactionsViewModel) {
        eventTracker.c(DownloadIconClick)
        filterEvents.postValue(ShowDownloadSnackBar)
    }
}
