/*
 * This maps single-argument UI callbacks from the statement screens to view model actions, with
 * the handling fixed by kind at construction. Kind 0 opens a statement, and kind 1 either
 * navigates to the custom date screen or selects a fixed range. Kind 2 and any kind above 3 select
 * a month's range, and kind 3 shows one year's months. An argument of the wrong type throws on its
 * cast.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import events.NavigateToCustomDate
import events.NavigateToMonths
import events.OpenStatement
import months.MonthItem
import options.CustomRange
import options.DateRangeOption
import app.payment.model.LastSixMonths
import app.payment.model.LastThreeMonths
import options.MonthlyRange
import options.ThisMonth

/**
 * Callbacks of the statement screens; [kind] selects which event is handled.
 */
public final class StatementsViewModelCallback(
    public val viewModel: StatementViewModel,
    public val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            0 -> {
                val statement = obj as String
                val viewModel = this.viewModel
                viewModel.event.setValue(OpenStatement(statement))
            }
            1 -> {
                val option = obj as DateRangeOption
                val viewModel = this.viewModel
                // A MonthlyRange selection does nothing here; its months are reached only through
                // the year callback, kind 3.
                when (option) {
                    is CustomRange -> viewModel.event.setValue(NavigateToCustomDate)
                    is ThisMonth -> viewModel.selectDateRange(option.from, option.to)
                    is LastSixMonths -> viewModel.selectDateRange(option.from, option.to)
                    is LastThreeMonths -> viewModel.selectDateRange(option.from, option.to)
                    is MonthlyRange -> {}
                }
            }
            2 -> {
                val month = obj as MonthItem
                this.viewModel.selectDateRange(month.from, month.to)
            }
            3 -> {
                val year = obj as String
                val viewModel = this.viewModel
                val uiState = viewModel.uiState
                val value = uiState.getValue()
                if (value != null) {
                    // Shows the months of the chosen year
                    val monthlyRange = value.options
                        ?.filterIsInstance<MonthlyRange>()
                        ?.firstOrNull()
                    // With no MonthlyRange option, nothing changes and there is no navigation. A
                    // year missing from the map still navigates, showing an empty month list.
                    if (monthlyRange != null) {
                        val months = monthlyRange.monthsByYear[year]
                        val current = uiState.getValue()
                        uiState.setValue(
                            current?.copy(
                                selectedYear = year,
                                months = months ?: emptyList(),
                            ),
                        )
                        // The state is set before the event is posted, so the chosen year's months
                        // are already in place when the navigation is observed.
                        viewModel.event.setValue(NavigateToMonths)
                    }
                }
            }
            else -> {
                val month = obj as MonthItem
                this.viewModel.selectDateRange(month.from, month.to)
            }
        }
        return Unit
    }
}
