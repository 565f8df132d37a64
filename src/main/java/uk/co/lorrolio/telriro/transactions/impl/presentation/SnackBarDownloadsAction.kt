/*
 * Handles the snack bar's downloads action: logs CheckedDownloads, then posts
 * SnackBarDownloadsEvent to customerChangedEvents rather than filterEvents.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import events.SnackBarDownloadsEvent
import app.analytics.events.CheckedDownloads

class SnackBarDownloadsAction(private val receiver: TransactionsContract) : () -> Unit {
    override fun invoke() = with(receiver as TransactionsViewModel) {
        eventTracker.c(CheckedDownloads)
        customerChangedEvents.postValue(SnackBarDownloadsEvent)
    }
}
