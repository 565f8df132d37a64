/*
 * Applies each combined filter and banking-window update. It attaches the selected window to the
 * filter and returns early when that equals the current filter. Otherwise it clears the search,
 * rebuilds the shown date range, counter and window, and then restarts the search with the current
 * query.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import app.payment.BankingWindowEntity as BankingWindow
import app.presets.CustomDateRangePreset
import app.presets.TodayRange
import org.joda.time.LocalDate
import app.ui.daterange.UiDateRange
import app.model2.UiBankingWindow
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter

internal class FilterEventsTransform(
    private val viewModel: TransactionsViewModel
) {
    suspend fun transform(filter: TransactionsFilter, allWindows: List<BankingWindow>) {
        // The first selected window wins, and with none selected the filter gets a null window.
        val bankingWindow = allWindows.firstOrNull { it.isSelected }
        val newFilter = filter.copy(bankingWindow = bankingWindow)
        // Returning before clearSearch means a repeated emission leaves the results untouched.
        if (viewModel.filter == newFilter) return
        viewModel.clearSearch()
        val dateRange = newFilter.dateRange
        // Without a date range the preset falls back to TodayRange and both dates are empty.
        val preset = dateRange?.preset ?: TodayRange
        // Only the text before any T is kept. If it parses as a date it is reshown as dd/MM/yyyy,
        // and otherwise it stays unchanged.
        val start =
            dateRange?.let { it.dateRangeCollaborator.formatStart(it.preset) }
                ?.substringBefore("T")
                ?.let { dateString ->
                    try {
                        LocalDate.parse(dateString).toString("dd/MM/yyyy")
                    } catch (e: Exception) {
                        dateString
                    }
                }.orEmpty()
        val end = dateRange?.let { it.dateRangeCollaborator.formatEnd(it.preset) }
            ?.substringBefore("T")
            ?.let { dateString ->
                try {
                    LocalDate.parse(dateString).toString("dd/MM/yyyy")
                } catch (e: Exception) {
                    dateString
                }
            }.orEmpty()
        val isCustom = preset is CustomDateRangePreset
        val range = UiDateRange(
            preset = preset,
            start = start,
            end = end,
            isCustom = isCustom
        )
        viewModel.filter = newFilter
        val currentState = viewModel.state.value
        // A default or missing window clears the shown window.
        viewModel.state.value = currentState.copy(
            dateRange = range,
            filterCounter = newFilter.filterCounter,
            bankingWindow = bankingWindow?.takeIf { !it.isDefault }
                ?.let { bw ->
                    UiBankingWindow(
                        fromTime = bw.fromTime,
                        toTime = bw.toTime
                    )
                }
        )
        viewModel.restartSearch(viewModel.state.value.searchQuery)
    }
}
