/*
 * Holds one transfer-list entry as Apollo fragment data, built and written by
 * TransferListItemDetailsAdapter; only transactionFrom, transactionTo and timeZone may be null.
 */
package app.transfers.data

import com.apollographql.apollo3.api.Fragment
import uk.co.lorrolio.telriro.data.type.TransferStatus

data class TransferListItemDetails(
    val totalSettledAmount: Double,
    val paymentOrderId: String,
    val currencyIsoCode: String,
    val paymentDateTime: String,
    val transferStatus: TransferStatus,
    val transactionFrom: String?,
    val transactionTo: String?,
    val paymentDueDateTime: String,
    val timeZone: String?,
    val locationId: String
) : Fragment.Data
