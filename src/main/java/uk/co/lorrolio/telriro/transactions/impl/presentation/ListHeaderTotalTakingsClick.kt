package uk.co.lorrolio.telriro.transactions.impl.presentation

import ui.event.OpenCashback
import app.analytics.events.SelectedTotalTakingsEvent.EVENT as SelectedTotalTakingsEvent

class ListHeaderTotalTakingsClick(private val receiver: TransactionsContract): () -> Unit {
    override fun invoke() = with(receiver as TransactionsViewModel) {
        eventTracker.c(SelectedTotalTakingsEvent)
        // totalTakingsHeader may be null, in which case OpenCashback is given null totalTakings.
        customerChangedEvents.postValue(OpenCashback(totalTakingsHeader?.totalTakings))
        Unit
    }
}
