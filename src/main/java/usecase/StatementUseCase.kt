package usecase

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.payment.model.CurrentMonth
import app.payment.model.CustomRange
import app.payment.model.LastSixMonths
import app.payment.model.LastThreeMonths
import app.payment.model.MonthlyStatements
import app.payment.model.StatementPeriod
import app.statement.StatementContentEntity
import app.statement.StatementMonthEntity
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.format.DateTimeFormat
import uk.co.lorrolio.telriro.spending.impl.data.repository.StatementRepositoryImpl

/**
 * The statements screen's periods and downloads, over the statement repository.
 */
class StatementUseCase(val repository: StatementRepositoryImpl) {

    /**
     * The periods a statement can be downloaded for, as of today: this month, the last three and
     * six months once the account is that old, a range of the user's own dates (picked on the custom
     * dates screen), and every month since the account started grouped by year (this year's months
     * when the start is unknown). Dates are in the download's
     * "dd MMM yyyy" form.
     */
    fun getStatementPeriods(): List<StatementPeriod> {
        val today = LocalDate.now()
        val start = repository.getAccountStartDate()
            ?.let { runCatching { DateTime.parse(it).toLocalDate() }.getOrNull() }
        val monthsSinceStart = start?.let { Months.monthsBetween(it, today).months } ?: 0
        val monthStart = today.withDayOfMonth(1)
        val monthEnd = today.dayOfMonth().withMaximumValue()
        val periods = mutableListOf<StatementPeriod>(CurrentMonth(format(monthStart), format(today)))
        if (monthsSinceStart >= 3) {
            periods.add(LastThreeMonths(format(monthStart.minusMonths(3)), format(monthEnd)))
        }
        if (monthsSinceStart >= 6) {
            periods.add(LastSixMonths(format(monthStart.minusMonths(6)), format(monthEnd)))
        }
        periods.add(CustomRange)
        // Newest month first; the current month runs to today.
        val firstMonth = (start ?: today.withDayOfYear(1)).withDayOfMonth(1)
        val monthsByYear = LinkedHashMap<String, MutableList<StatementMonthEntity>>()
        var month = monthStart
        while (!month.isBefore(firstMonth)) {
            val lastDay = if (month == monthStart) today else month.dayOfMonth().withMaximumValue()
            monthsByYear.getOrPut(month.year.toString()) { mutableListOf() }
                .add(StatementMonthEntity(MONTH_TEXT.print(month), format(month), format(lastDay)))
            month = month.minusMonths(1)
        }
        periods.add(MonthlyStatements(monthsByYear))
        return periods
    }

    /** Downloads the statement from [from] to [to]; a failed download throws its error. */
    suspend fun downloadStatement(from: String, to: String): StatementContentEntity =
        when (val result = repository.downloadStatement(from, to)) {
            is SuccessResult -> result.data
            is ErrorResult -> throw result.error
        }

    private fun format(date: LocalDate): String = DATE.print(date)

    private companion object {
        val DATE = DateTimeFormat.forPattern("dd MMM yyyy")
        val MONTH_TEXT = DateTimeFormat.forPattern("MMMM")
    }
}
