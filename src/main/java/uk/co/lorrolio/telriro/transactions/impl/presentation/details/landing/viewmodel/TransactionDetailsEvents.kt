package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel

import download.DelegatingWrapper
import transactiondetails.TransactionDetailsEventsRepo

/** The transaction details events source the wrapper holds (its changes make the summary reload). */
internal val DelegatingWrapper.source: TransactionDetailsEventsRepo
    get() = delegate as TransactionDetailsEventsRepo
