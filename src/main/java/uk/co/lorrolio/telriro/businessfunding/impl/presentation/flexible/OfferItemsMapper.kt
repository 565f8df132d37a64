/*
 * Turns pending transfer data into a flat display list. A header with the formatted absolute total
 * comes first. Each transfer group then follows: an optional date header, then that group's
 * transfer records. Currency lookup, formatting, date parsing and record mapping all go through
 * the repository's mapper and transfer helpers.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import app.dorvonex.data.CustomerEntity
import kotlin.math.abs
import transferitems.TransferDateItem
import transferitems.TransferSectionHeader
import transfers.PendingTransferListData
import uk.co.lorrolio.telriro.data.common.extensions.parseDateTime
import uk.co.lorrolio.telriro.data.repository.TransfersRepositoryImpl
import app.transfers.data.groupKey
import app.transfers.data.timeString
import dateformat.formatDayOfWeekDayMonth

class OfferItemsMapper(private val repository: TransfersRepositoryImpl, private val shouldDisplayDate: Boolean, private val customer: CustomerEntity?): (PendingTransferListData) -> List<Any> {
    override fun invoke(pendingTransfers: PendingTransferListData): List<Any> {
        val mapper = repository.mapper
        // A null customer yields no locations rather than failing.
        val locations = customer?.locationEntities ?: emptyList()

        val currencyIsoCode = pendingTransfers.pendingTransfers.currencyIsoCode
        val currencyType = currencyIsoCode?.let { mapper.currencyTypeMapper.getCurrencyType(it) }
        // A missing total counts as zero and the sign is dropped, e.g. -1250 minor units formats
        // as 1250.
        val totalAmount = abs(pendingTransfers.pendingTransfers.totalAmount?.toLong() ?: 0L)
        val pendingTransfersToShow = pendingTransfers.pendingTransfers.transfers
        val totalAmountFormatted = mapper.currencyFormatter.formatMinorUnits(currencyType, totalAmount)

        val totalHeader = TransferSectionHeader(totalAmountFormatted, isPendingTransfer = true)

        // groupBy keeps first-seen key order, so groups appear in the order their first transfer
        // arrives.
        val pendingTransfersGroupedByTransferDate = pendingTransfersToShow.groupBy { it.transferListItemDetails.groupKey }

        val flattenedTransfers = pendingTransfersGroupedByTransferDate.flatMap {
            val transfers = mutableListOf<Any>()

            if (shouldDisplayDate) {
                // The group's date comes from its key plus the first transfer's time string;
                // groupBy never makes empty groups, so first() cannot fail.
                val dateTime = it.key.parseDateTime(it.value.first().transferListItemDetails.timeString)
                val text = mapper.dateFormatter.formatDayOfWeekDayMonth(dateTime, false)
                transfers.add(TransferDateItem(text, isHeader = true))
            }

            val transferRecords = it.value.map { pendingTransfer ->
                mapper.toTransferRecord(
                    pendingTransfer.transferListItemDetails,
                    shouldDisplayDate,
                    true,
                    locations
                )
            }
            transfers.addAll(transferRecords)

            transfers
        }

        // Inserting at index 0 puts the total above every group, so no transfers gives a one-item
        // list.
        return flattenedTransfers.toMutableList().apply { this.add(0, totalHeader) }
    }
}
