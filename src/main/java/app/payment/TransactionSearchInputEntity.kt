/*
 * Gathers the filters of a transaction search: customer, terminals, locations, date and time
 * ranges, card schemes, source types, statuses, a banking-window flag and a free-text query.
 */
package app.payment

import java.util.ArrayList
import uk.co.lorrolio.telriro.domain.entity.summary.ParamScheme
import uk.co.lorrolio.telriro.domain.entity.summary.ParamSourceTypes
import uk.co.lorrolio.telriro.domain.entity.transactions.TransactionStatusEntity

/**
 * fromDate, toDate and searchQuery may be null while fromTime and toTime may not, and cardSchemes
 * must be a java.util.ArrayList rather than any List.
 */
data class TransactionSearchInputEntity(
    val customerId: String,
    val dorvoNexTerminalIds: List<String>,
    val dateRange: String,
    val fromDate: String?,
    val fromTime: String,
    val locationIds: List<String>,
    val cardSchemes: ArrayList<ParamScheme>,
    val sourceTypes: List<ParamSourceTypes>,
    val timeRange: String,
    val toDate: String?,
    val toTime: String,
    val transactionStatuses: List<TransactionStatusEntity>,
    val isBankingWindow: Boolean,
    val searchQuery: String?
)
