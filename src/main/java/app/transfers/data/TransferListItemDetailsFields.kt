package app.transfers.data

import uk.co.lorrolio.telriro.data.type.TransferStatus

// A transfer's fields under the names the transfers list mappers read them by.

/** The transfer's id: its payment order id. */
val TransferListItemDetails.id: String get() = paymentOrderId

/** The amount paid out, in minor units. */
val TransferListItemDetails.amount: Double get() = totalSettledAmount

val TransferListItemDetails.status: TransferStatus get() = transferStatus

/** The first and last date of the transactions the transfer pays out, when known. */
val TransferListItemDetails.fromDate: String? get() = transactionFrom

val TransferListItemDetails.toDate: String? get() = transactionTo

/** When the transfer was paid (the completed list groups by it). */
val TransferListItemDetails.date: String get() = paymentDateTime

/** When the transfer is due to be paid (the pending list shows this date instead). */
val TransferListItemDetails.alternateDate: String get() = paymentDueDateTime

/** The pending list groups its transfers by due date. */
val TransferListItemDetails.groupKey: String get() = paymentDueDateTime

/** The zone a transfer's dates are read in, as the day headers pass it with the date. */
val TransferListItemDetails.time: String? get() = timeZone

val TransferListItemDetails.timeString: String? get() = timeZone
