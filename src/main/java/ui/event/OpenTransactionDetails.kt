/*
 * UI event carrying a transaction id and its location id.
 */
package ui.event

data class OpenTransactionDetails(
    val transactionId: String,
    val locationId: String
) : UiEvent()
