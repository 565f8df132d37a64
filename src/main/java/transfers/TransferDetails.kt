/*
 * Holds one transfer's full details, with amounts as Double values and dates as plain strings, and
 * several fields may be null.
 */
package transfers

import uk.co.lorrolio.telriro.data.type.TransferStatus

data class TransferDetails(
	val totalSettledAmount: Double,
	val amountSafeguarded: Double?,
	val amountReleased: Double?,
	val paymentOrderId: String,
	val paymentReference: String?,
	val currencyIsoCode: String,
	val paymentDateTime: String,
	val transferStatus: TransferStatus,
	val transactionFrom: String?,
	val transactionTo: String?,
	val paymentDueDateTime: String,
	val timeZone: String?,
	val locationId: String
)
