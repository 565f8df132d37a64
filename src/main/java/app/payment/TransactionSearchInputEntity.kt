package app.payment

import java.util.ArrayList

/**
 * fromDate and toDate may be null but times may not; cardSchemes alone is a mutable ArrayList.
 */
data class TransactionSearchInputEntity(
    val customerId: String,
    val dorvoNexTerminalIds: List<Any>,
    val dateRange: String,
    val fromDate: String?,
    val fromTime: String,
    val locationIds: List<Any>,
    val cardSchemes: ArrayList<Any>,
    val sourceTypes: List<Any>,
    val timeRange: String,
    val toDate: String?,
    val toTime: String,
    val transactionStatuses: List<Any>,
    val isBankingWindow: Boolean,
    val searchQuery: String?
)
