/*
 * Declares three search tracking statuses: empty, result and no result.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.tracking

internal enum class SearchTrackingStatus {
    EMPTY, RESULT, NO_RESULT
}
