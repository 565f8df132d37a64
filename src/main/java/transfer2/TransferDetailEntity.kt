package transfer2

import org.joda.time.DateTime
import uk.co.lorrolio.telriro.domain.entity.transfers.TransferStatus

/**
 * One transfer as its details screen shows it: the amounts formatted in the transfer's currency
 * (held and released only for a transfer under safeguarding), the dates read in its time zone, and
 * the location it pays out for (name and address line), when known.
 */
data class TransferDetailEntity(
    val id: String,
    val amount: String,
    val heldAmount: String?,
    val releasedAmount: String?,
    val status: TransferStatus?,
    val transferDate: DateTime?,
    val transactionsStartDate: DateTime?,
    val transactionsEndDate: DateTime?,
    val paymentReference: String?,
    val location: String?,
    val address: String?,
)
