package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event

import transactions.actions.TransactionAction

/** The summary's navigation events: the transaction actions (refund, reversal, collection, release, DCC) and the steps below. */
typealias TransactionDetailsSummaryNavigationEvent = TransactionAction

/** Open the transaction's details. */
data object StartTransactionDetails : TransactionAction()

/** Open the transaction's charges. */
data object StartCharges : TransactionAction()

/** Open the cardholder's details. */
data object StartCardHolderDetails : TransactionAction()

/** Open the email receipt. */
data object StartDigitalReceipt : TransactionAction()
