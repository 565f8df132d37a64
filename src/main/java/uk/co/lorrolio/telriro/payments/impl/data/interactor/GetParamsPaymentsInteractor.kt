/*
 * Builds the GraphQL payments search input from the interactor's date range, status and source
 * filters. Each filter is read in its own async block inside coroutineScope, wrapped in an Rx
 * Maybe and awaited, and the block fails if any child fails. The results are then mapped to API
 * types. Date fields with no value are sent as Optional.Absent, while statuses and sources are
 * always sent as lists, which may be empty. Only a custom date preset yields dateFrom and dateTo,
 * formatted by the selected entity's own collaborator.
 */
package uk.co.lorrolio.telriro.payments.impl.data.interactor

import app.presets.AllDatesRange
import app.presets.CustomDateRangePreset
import app.presets.Last3MonthsRange
import app.presets.LastMonthRange
import app.presets.LastWeekRange
import app.presets.LastYearRange
import app.presets.ThisMonthRange
import app.presets.ThisWeekRange
import app.presets.ThisYearRange
import app.presets.TodayRange
import app.presets.YesterdayRange
import paymentfilter.PaymentLinkStatusEntity
import paymentfilter.PaymentSourceEntity
import app.graphql.input.PaymentsSearchInput
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import uk.co.lorrolio.telriro.data.type.DateRange
import uk.co.lorrolio.telriro.data.type.PaymentStatus
import ui.daterange.DateRangeSelections

internal suspend fun GetParamsPaymentsInteractor.getParams(): PaymentsSearchInput {
    return coroutineScope {
        val selectedDateRangeSelectionsDeferred = async {
            val dateRangeFilter = this@getParams.dateRangeFilter.filter
            // The date selection counts as absent only when both handler and callback are null. If
            // either one is set, a DateRangeSelections is built.
            val selectedDateRangeSelectionsMaybe = if (dateRangeFilter.handler == null && dateRangeFilter.callback == null){
                Maybe.empty()
            } else {
                Maybe.just(DateRangeSelections(
                    dateRangeFilter.handler,
                    dateRangeFilter.callback,
                ))
            }
            selectedDateRangeSelectionsMaybe.awaitSingleOrNull()
        }

        val statusesDeferred = async {
            val statusesMaybe = if (this@getParams.statusFilter.filter.items.isEmpty()) {
                Maybe.empty()
            } else {
                Maybe.just(this@getParams.statusFilter.filter.items)
            }
            // An empty item list becomes Maybe.empty, which toSingle(emptyList()) turns back into
            // an empty list, so this result is never null.
            statusesMaybe.toSingle(emptyList()).await()
        }

        val sourcesDeferred = async {
            val sourcesMaybe = if (this@getParams.sourceFilter.filter.itemList.isEmpty()) {
                Maybe.empty()
            } else {
                Maybe.just(this@getParams.sourceFilter.filter.itemList)
            }
            sourcesMaybe.toSingle(emptyList()).await()
        }

        val selectedDateRangeSelections = selectedDateRangeSelectionsDeferred.await()
        val selectedStatuses = statusesDeferred.await()
        val selectedSources = sourcesDeferred.await()

        // AllDatesRange, no selection and any preset not listed here all give null, which is sent
        // as Absent. For example, TodayRange gives DateRange.Today with no dateFrom or dateTo.
        val dateRange = when (selectedDateRangeSelections?.selectedDateRangeEntity?.preset) {
            is AllDatesRange -> null
            is TodayRange -> DateRange.Today
            is YesterdayRange -> DateRange.Yesterday
            is ThisWeekRange -> DateRange.ThisWeek
            is LastWeekRange -> DateRange.LastWeek
            is ThisMonthRange -> DateRange.ThisMonth
            is LastMonthRange -> DateRange.LastMonth
            is Last3MonthsRange -> DateRange.Last3Month
            is ThisYearRange ->  DateRange.ThisYear
            is LastYearRange -> DateRange.LastYear
            is CustomDateRangePreset -> DateRange.Custom
            else -> null
        }

        // The entity is kept only for CustomDateRangePreset, so dateFrom and dateTo are set only
        // alongside DateRange.Custom.
        val customRange = selectedDateRangeSelections?.selectedDateRangeEntity?.let {
            if (it.preset !is CustomDateRangePreset) {
                return@let null
            } else {
                it
            }
        }

        val dateFrom = customRange?.let {
            it.dateRangeCollaborator.formatStart(it.preset)
        }

        val dateTo = customRange?.let {
            it.dateRangeCollaborator.formatEnd(it.preset)
        }

        // This when has no else branch, so it must cover every status entity type to compile. A
        // new type needs its own mapping here.
        val paymentsStatuses = selectedStatuses.map {
            when(it.statusEntity) {
                is PaymentLinkStatusEntity.Paid -> PaymentStatus.Paid
                is PaymentLinkStatusEntity.Unpaid -> PaymentStatus.Unpaid
                is PaymentLinkStatusEntity.Void -> PaymentStatus.Void
                is PaymentLinkStatusEntity.Uncollected -> PaymentStatus.Uncollected
            }
        }

        // Each source type is mapped to a fixed string identifier sent to the API.
        val paymentSources = selectedSources.map {
            when(it.sourceEntity) {
                is PaymentSourceEntity.PaymentLinks -> "payment-links"
                is PaymentSourceEntity.VirtualTerminal -> "virtual-terminal"
            }
        }

        // paymentsStatuses and paymentSources are non-null lists, so they are always wrapped in
        // Optional.Present, even when empty.
        PaymentsSearchInput(
            statuses = if(paymentsStatuses == null) Optional.Absent else Optional.Present(paymentsStatuses),
            sources = if(paymentSources == null) Optional.Absent else Optional.Present(paymentSources),
            dateRange = if (dateRange == null) Optional.Absent else Optional.Present(dateRange),
            dateFrom = if (dateFrom == null) Optional.Absent else Optional.Present(dateFrom),
            dateTo = if (dateTo == null) Optional.Absent else Optional.Present(dateTo)
        )
    }
}
