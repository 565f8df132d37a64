package app.graphql.input

import com.apollographql.apollo3.api.Optional
import uk.co.lorrolio.telriro.data.type.TransactionCardType
import uk.co.lorrolio.telriro.data.type.TransactionOutcome
import uk.co.lorrolio.telriro.data.type.TransactionScheme
import uk.co.lorrolio.telriro.data.type.TransactionSourceType
import uk.co.lorrolio.telriro.data.type.TransactionStatuses
import uk.co.lorrolio.telriro.data.type.TransactionType

/**
 * The transaction search filters. dateRange, locationIds and timeRange are always sent; every
 * other field is left out of the request while Absent.
 */
data class TransactionSearchInput(
    val customerId: Optional<String?> = Optional.Absent,
    val dorvoNexTerminalIds: Optional<List<String>?> = Optional.Absent,
    val cardTypes: Optional<List<TransactionCardType>?> = Optional.Absent,
    val dateRange: String,
    val fromDate: Optional<String?> = Optional.Absent,
    val fromTime: Optional<String?> = Optional.Absent,
    val locationIds: List<String>,
    val schemes: Optional<List<TransactionScheme>?> = Optional.Absent,
    val sourceTypes: Optional<List<TransactionSourceType>?> = Optional.Absent,
    val timeRange: String,
    val toDate: Optional<String?> = Optional.Absent,
    val toTime: Optional<String?> = Optional.Absent,
    val transactionStatuses: Optional<List<TransactionStatuses>?> = Optional.Absent,
    val transactionTypes: Optional<List<TransactionType>?> = Optional.Absent,
    val outcomes: Optional<List<TransactionOutcome>?> = Optional.Absent,
    val searchText: Optional<String?> = Optional.Absent,
    val timeZone: Optional<String?> = Optional.Absent,
    val dcc: Optional<Boolean?> = Optional.Absent
)
