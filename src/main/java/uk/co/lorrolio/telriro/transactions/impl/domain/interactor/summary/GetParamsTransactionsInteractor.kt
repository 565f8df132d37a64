/*
 * Assembles the paged search input for transaction queries from the current customer, a
 * TransactionsFilter and paging values. TransactionQueryFactory converts the filter's device,
 * location, scheme and payment-method selections into parameter values. The date preset is mapped
 * to a fixed keyword, with start and end dates formatted only for custom ranges. The time bounds
 * come from the filter's custom time range when set, otherwise from its banking window. Nothing is
 * sent here, because the caller passes the result to the repository.
 */
package uk.co.lorrolio.telriro.transactions.impl.domain.interactor.summary

import app.datetime.DateRanges
import kotlinx.coroutines.coroutineScope
import app.payment.TransactionPagedSearchInputEntity as TransactionPagedSearchInput
import app.payment.TransactionSearchInputEntity as TransactionSearchInput
import app.presets.CustomDateRangePreset
import app.presets.Last3MonthsRange
import app.presets.LastMonthRange
import app.presets.LastWeekRange
import app.presets.LastYearRange
import app.presets.ThisMonthRange
import app.presets.ThisWeekRange
import app.presets.ThisYearRange
import app.presets.YesterdayRange
import transactionquery.TransactionQueryFactory
import timerange.TimeRangeEntity
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter

class GetParamsTransactionsInteractor(
    private val customerLoader: CustomerLoader,
    private val queryFactory: TransactionQueryFactory,
) {
    suspend fun getPagedSearchInput(
        query: String,
        beforeCursor: String?,
        pageSize: Int,
        filter: TransactionsFilter,
        afterCursor: String?,
    ): TransactionPagedSearchInput = coroutineScope {
        // A failed or empty customer load gives null, and the account id then falls back to an
        // empty string instead of stopping the search.
        val cachedAccount = customerLoader.loadCustomers().getOrNull()
        val locations = filter.locations
        val priveDex = filter.priveDex
        val cardSchemes = filter.cardSchemes
        val dateRange = filter.dateRange
        val customTimeRange = filter.timeRange
        val paymentMethods = filter.paymentMethods
        val transactionStatuses = filter.transactionStatuses
        // True exactly when no custom time range is set. The flag is passed on as is and also
        // selects "BankingWindow" rather than "Custom" as the time mode below. If the banking
        // window is also missing, both bounds default to "00:00".
        val bankingWindow = customTimeRange == null
        // Without a custom time range, the banking window bounds are used.
        val timeRange = customTimeRange
            ?: TimeRangeEntity(filter.bankingWindow?.fromTime ?: "00:00", filter.bankingWindow?.toTime ?: "00:00")

        // The arguments are positional, so their order must match the constructor. For example, a
        // LastWeekRange preset with no custom time range gives "lastweek", null start and end
        // dates, the banking window times and "BankingWindow". Any preset not listed falls to
        // "today", and dateRangeCollaborator is cast to DateRanges only for a
        // CustomDateRangePreset.
        TransactionPagedSearchInput(
            TransactionSearchInput(
                cachedAccount?.id ?: "",
                queryFactory.dorvoNexIds(priveDex),
                when (dateRange.preset) {
                    is YesterdayRange -> "yesterday"
                    is ThisWeekRange -> "thisweek"
                    is LastWeekRange -> "lastweek"
                    is ThisMonthRange -> "thismonth"
                    is LastMonthRange -> "lastmonth"
                    is Last3MonthsRange -> "lastthreemonths"
                    is ThisYearRange -> "thisyear"
                    is LastYearRange -> "lastyear"
                    is CustomDateRangePreset -> "custom"
                    else -> "today"
                },
                if (dateRange.preset is CustomDateRangePreset)
                    (dateRange.dateRangeCollaborator as DateRanges).formatStart(dateRange.preset)
                else
                    null,
                timeRange.startTime.orEmpty(),
                queryFactory.locationIds(locations),
                queryFactory.toParamSchemes(cardSchemes),
                queryFactory.toParamSourceTypes(paymentMethods),
                if (customTimeRange == null) "BankingWindow" else "Custom",
                if (dateRange.preset is CustomDateRangePreset)
                    (dateRange.dateRangeCollaborator as DateRanges).formatEnd(dateRange.preset)
                else
                    null,
                timeRange.endTime.orEmpty(),
                transactionStatuses,
                bankingWindow,
                query,
            ),
            beforeCursor,
            afterCursor,
            pageSize,
        )
    }
}
