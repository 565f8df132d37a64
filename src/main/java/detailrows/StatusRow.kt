package detailrows

import detailitems.DialerDetailItem
import uk.co.lorrolio.telriro.domain.entity.transfers.TransferStatus

/** The transfer's status row, with the customer service number to call about it. */
class StatusRow(
    val status: TransferStatus,
    val label: String,
    phoneNumber: String,
) : DialerDetailItem(phoneNumber, false) {
    override fun title(): String = label

    override fun subtitle(): String? = status.statusString
}
