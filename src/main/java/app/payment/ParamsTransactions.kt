package app.payment

import app.presets.DateRangePreset
import uk.co.lorrolio.telriro.domain.entity.summary.ParamSourceTypes as TrxnSourceType
import uk.co.lorrolio.telriro.domain.entity.transactions.TransactionStatusEntity as TrxnResultStatusEnum
import org.joda.time.DateTime

/**
 * pageSize is the only field with a default (100). Each date bound is held as both a DateTime and
 * a String, and construction does not check that they agree.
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
)
