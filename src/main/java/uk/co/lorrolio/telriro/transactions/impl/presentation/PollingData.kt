/*
 * Holds the last transaction date that onResume restarts polling from.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

data class PollingData(
        val lastTransactionDate: String?
)
