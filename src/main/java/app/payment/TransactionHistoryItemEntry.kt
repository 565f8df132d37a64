/*
 * One history row: preformatted date, time and amount strings, an Int colour, an optional Int icon
 * and six separate status flags.
 */
package app.payment

data class TransactionHistoryItemEntry(
    val date: String,
    val time: String,
    val amount: String,
    val amountColour: Int,
    val icon: Int?,
    val isRefund: Boolean,
    val isPreAuth: Boolean,
    val isReversed: Boolean,
    val isDeclined: Boolean,
    val isUnderReview: Boolean,
    val isHeld: Boolean
)
