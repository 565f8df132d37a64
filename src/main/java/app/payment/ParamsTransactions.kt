/*
 * Bundles every input of one paged transaction search into a single immutable value: locations,
 * customer, terminals, the date and time range, card schemes, source types, statuses, paging, the
 * user, optional search text and two flags. The primary constructor takes scheme names and a
 * non-null user id. The secondary constructor takes typed schemes and a nullable user id, so
 * callers on that path always get the default page size of 100.
 */
package app.payment

import app.presets.DateRangePreset
import uk.co.lorrolio.telriro.domain.entity.summary.ParamSourceTypes as TrxnSourceType
import uk.co.lorrolio.telriro.domain.entity.transactions.TransactionStatusEntity as TrxnResultStatusEnum
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.domain.entity.summary.ParamScheme

/**
 * The range is held twice, as DateTime values and as date, time and readable strings beside a
 * preset, and nothing here keeps them in step, so callers must fill both alike. Equality and copy
 * cover every field, so copy(pageNumber = pageNumber + 1) gives a distinct request for the next
 * page with the same filters.
 */
data class ParamsTransactions(
    val locationIds: List<String>,
    val customerId: String,
    val dateTimeFrom: DateTime,
    val dateTimeTo: DateTime,
    val dateFrom: String,
    val dateTo: String,
    val timesFrom: String,
    val timesTo: String,
    val timeRange: String,
    val dateRangePreset: DateRangePreset,
    val dateRangeUserReadable: String,
    val cardSchemes: ArrayList<String>,
    val dorvoNexTerminalIds: List<String>,
    val sourceTypes: List<TrxnSourceType>,
    val statuses: List<TrxnResultStatusEnum>,
    val pageSize: Int = 100,
    val pageNumber: Int,
    val userId: String,
    val shouldStartAgain: Boolean,
    val isBankingWindow: Boolean,
    val searchText: String?
) {
    /**
     * The query factory's form: card schemes as [ParamScheme] values (sent by their names), the page
     * number given before the search text, then whether to start again, whether the banking window
     * is used and the user's id (optional; an empty id when absent).
     */
    constructor(
        locationIds: List<String>,
        customerId: String,
        dateTimeFrom: DateTime,
        dateTimeTo: DateTime,
        dateFrom: String,
        dateTo: String,
        timesFrom: String,
        timesTo: String,
        timeRange: String,
        dateRangePreset: DateRangePreset,
        dateRangeUserReadable: String,
        cardSchemes: ArrayList<ParamScheme>,
        dorvoNexTerminalIds: List<String>,
        sourceTypes: List<TrxnSourceType>,
        statuses: List<TrxnResultStatusEnum>,
        pageNumber: Int,
        searchText: String?,
        shouldStartAgain: Boolean,
        isBankingWindow: Boolean,
        userId: String?,
    ) : this(
        locationIds = locationIds,
        customerId = customerId,
        dateTimeFrom = dateTimeFrom,
        dateTimeTo = dateTimeTo,
        dateFrom = dateFrom,
        dateTo = dateTo,
        timesFrom = timesFrom,
        timesTo = timesTo,
        timeRange = timeRange,
        dateRangePreset = dateRangePreset,
        dateRangeUserReadable = dateRangeUserReadable,
        cardSchemes = cardSchemes.mapTo(ArrayList()) { it.name },
        dorvoNexTerminalIds = dorvoNexTerminalIds,
        sourceTypes = sourceTypes,
        statuses = statuses,
        pageNumber = pageNumber,
        userId = userId ?: "",
        shouldStartAgain = shouldStartAgain,
        isBankingWindow = isBankingWindow,
        searchText = searchText,
    )
}
