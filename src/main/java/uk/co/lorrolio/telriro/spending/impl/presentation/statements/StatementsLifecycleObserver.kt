/*
 * On each start of the screen, this records a screen view and rebuilds the date range options in
 * the view model's UI state from the active account's start date. A current-month option is always
 * added. Three- and six-month options are added only once enough whole months have passed since
 * the start. Then come a custom range option and a monthly range that groups every calendar month
 * from now back to the start month by year. Any account status other than ActiveAccount gives an
 * empty option list.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import account.ActiveAccount
import analytics.Screens
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import spending.mapping.DateFormatter
import dates.MonthStepOperator
import java.util.stream.Collectors
import java.util.stream.Stream
import months.MonthItem
import options.CustomRange
import options.DateRangeOption
import app.payment.model.LastSixMonths
import app.payment.model.LastThreeMonths
import options.MonthlyRange
import options.ThisMonth
import org.joda.time.DateTime
import org.joda.time.Months

/**
 * Builds the date range options when the statements screen starts.
 */
public final class StatementsLifecycleObserver(
    public val viewModel: StatementViewModel,
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {

    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Other lifecycle events do nothing, so the options are worked out again on every
        // ON_START, including when the user comes back to the screen.
        if (event == Lifecycle.Event.ON_START) {
            val viewModel = this.viewModel
            viewModel.analytics.trackScreen(Screens.STATEMENTS)
            val status = viewModel.accountRepository.store.state.account.status
            val activeAccount = status as? ActiveAccount
            val options: List<DateRangeOption>
            if (activeAccount == null) {
                options = emptyList()
            } else {
                val from = activeAccount.startDate
                val rangeOptions = ArrayList<DateRangeOption>()
                val now = DateTime.now()
                // DateTime.parse reads the start date with Joda's default ISO parser, so a value
                // it cannot parse throws here.
                val start = DateTime.parse(from)
                val monthStart = now.withDayOfMonth(1)
                val thisMonthFrom = DateFormatter.format(monthStart)
                val thisMonthTo = DateFormatter.format(now)
                rangeOptions.add(ThisMonth(thisMonthFrom, thisMonthTo))
                // monthsBetween counts whole months between the two exact instants, so an account
                // started on 10 March reaches 3 only from 10 June onward.
                if (Months.monthsBetween(start, now).months >= 3) {
                    // From 15 July this gives 1 April to 31 July: three full earlier months plus
                    // all of the current month, even past today.
                    val rangeStart = now.withDayOfMonth(1).minusMonths(3)
                    val rangeFrom = DateFormatter.format(rangeStart)
                    val rangeEnd = now.dayOfMonth().withMaximumValue()
                    val rangeTo = DateFormatter.format(rangeEnd)
                    rangeOptions.add(LastThreeMonths(rangeFrom, rangeTo))
                }
                if (Months.monthsBetween(start, now).months >= 6) {
                    val rangeStart = now.withDayOfMonth(1).minusMonths(6)
                    val rangeFrom = DateFormatter.format(rangeStart)
                    val rangeEnd = now.dayOfMonth().withMaximumValue()
                    val rangeTo = DateFormatter.format(rangeEnd)
                    rangeOptions.add(LastSixMonths(rangeFrom, rangeTo))
                }
                // The list keeps insertion order: ThisMonth, the optional ranges, CustomRange,
                // then MonthlyRange.
                rangeOptions.add(CustomRange)
                // Groups every month since the account start by year
                val monthsByYear = HashMap<String, List<MonthItem>>()
                // The limit is the calendar month difference plus 1. With 5, six dates
                // are taken, starting at now and each one derived from the previous by
                // MonthStepOperator.
                val monthDates = Stream.iterate(now, MonthStepOperator())
                    .limit(
                        Months.monthsBetween(
                            start.toLocalDate().withDayOfMonth(1),
                            now.toLocalDate().withDayOfMonth(1),
                        ).months.toLong() + 1
                    )
                    .collect(Collectors.toList())
                for (month in monthDates) {
                    val year = month.year().asText
                    val yearKey = month.year().asText
                    // The year's list is read, copied, extended and stored back, so within a year
                    // the months keep the order of monthDates.
                    val existing = monthsByYear.getOrPut(yearKey) { ArrayList<MonthItem>() }
                    val yearMonths = existing.toMutableList()
                    val monthName = month.monthOfYear().asText
                    // Each month runs from its first to its last day, taken from the same date and
                    // formatted like the fixed ranges.
                    val firstDay = month.dayOfMonth().withMinimumValue()
                    val monthFrom = DateFormatter.format(firstDay)
                    val lastDay = month.dayOfMonth().withMaximumValue()
                    val monthTo = DateFormatter.format(lastDay)
                    yearMonths.add(MonthItem(monthName, monthFrom, monthTo))
                    monthsByYear.put(year, yearMonths)
                }
                rangeOptions.add(MonthlyRange(monthsByYear))
                options = rangeOptions
            }
            val uiState = viewModel.uiState
            val value = uiState.getValue()
            // If no state value exists yet, the null-safe copy stores null rather than an option
            // list.
            uiState.setValue(value?.copy(options = options))
        }
    }
}
