/*
 * Turns completed-transfer data into one flat display list. Each monthly aggregate becomes a
 * section header holding its formatted total and month name. The header is followed by that
 * month's transfers, grouped by date, with day sub-headers added only when labels are enabled.
 * Labels are enabled by the size of the list obtained through A6_2.b(customersRepo). The paging
 * cursor and more-pages flag pass through, defaulting to empty and false.
 */
package uk.co.lorrolio.telriro.data.mapper

import com.google.android.gms.internal.mlkit_vision_barcode.A6_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import java.text.DateFormatSymbols
import javax.inject.Inject
import app.support.core.TypedValueHolder
import app.dorvonex.data.LocationEntity
import app.transfers.data.date
import app.transfers.data.time
import dateformat.formatDayOfWeekDayMonth
import transferlist.BaseTransferListEntity
import transfer2.CompleteTransferListEntity
import transferlist.SectionedHeader
import transferlist.TransferSectionHeader
import transferlist.TransferSubHeader
import transfers.CompleteTransfersData
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.common.extensions.parseDateTime
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

@JvmSuppressWildcards
class CompleteTransferEntityMapper @Inject constructor(
    private val currencyMapper: y_2,
    private val dateFormatter: DateFormatter,
    private val amountFormatter: b_2,
    private val customersRepo: CustomersRepoImpl,
    accountUiState: C_2
) : TypedValueHolder(accountUiState, dateFormatter) {

    suspend fun mapFrom(
        data: CompleteTransfersData?,
        sectionsOfItems: List<LocationEntity>
    ): CompleteTransferListEntity {
        // A null from getOrNull counts as zero entries.
        val accountsDisplay = (A6_2.b(customersRepo).getOrNull() ?: emptyList()).size
        // Labels need two or more entries: 2 gives true, while 1 or 0 gives false.
        val isShowLabel = accountsDisplay > 1
        val completeTransfers = data?.completeTransfers
        val completeTransferListEntity: MutableList<BaseTransferListEntity> = mutableListOf()
        completeTransfers?.monthlyAggregates?.forEach { monthlyAggregate ->
            val type = monthlyAggregate.currencyIsoCode?.let { currencyMapper.e(it) }
            val totalAmount = amountFormatter.c(type, monthlyAggregate.totalAmount.toLong())
            // month is 1-based but the months array is 0-based, so month 3 picks index 2. A month
            // value of 0 or below throws.
            val date = "${DateFormatSymbols().months[monthlyAggregate.month - 1]} ${monthlyAggregate.year}"
            val sectionHeader = TransferSectionHeader(totalAmount, date = date)
            val subList: MutableList<BaseTransferListEntity> = mutableListOf()
            // groupBy keeps the first-seen order of dates and the input order within each date, so
            // the incoming order sets the display order.
            val groupedByDate = monthlyAggregate.transfers.groupBy { it.transferListItemDetails.date }
            groupedByDate.forEach { (date, transfers) ->
                if (isShowLabel) {
                    // The label's time comes from the first transfer in that date's group.
                    val label = dateFormatter.formatDayOfWeekDayMonth(
                        parseDateTime(date, transfers.first().transferListItemDetails.time),
                        useAbbreviations = false
                    )
                    subList.add(TransferSubHeader(label, false))
                }
                subList.addAll(transfers.map {
                    toTransferRecord(
                        it.transferListItemDetails,
                        isShowLabel,
                        false,
                        sectionsOfItems = sectionsOfItems)
                })
            }
            // The header is added before its rows, so each month's block stays contiguous and in
            // aggregate order.
            completeTransferListEntity.add(sectionHeader)
            completeTransferListEntity.addAll(subList)
        }
        val cursor = data?.completeTransfers?.cursor ?: ""
        val hasMorePage = data?.completeTransfers?.hasMorePage ?: false

        // An empty list results when data, completeTransfers or monthlyAggregates is null.
        return CompleteTransferListEntity(
            cursor,
            ArrayList(completeTransferListEntity),
            hasMorePage
        )
    }
}
