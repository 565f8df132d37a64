package filter.config

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * A quick choice of a custom date range option: it fills the option's from and to dates with
 * the range it gives for [today] (weeks start on Monday, quarters on January, April, July and
 * October). A range that is still running ends today.
 */
sealed interface CustomRangePreset : options.DateOption {
    fun range(today: LocalDate): Pair<LocalDate, LocalDate>
}

private fun LocalDate.weekStart(): LocalDate = withDayOfWeek(DateTimeConstants.MONDAY)

private fun LocalDate.quarterStart(): LocalDate =
    withDayOfMonth(1).withMonthOfYear((monthOfYear - 1) / 3 * 3 + 1)

data object ThisWeek : CustomRangePreset {
    override fun range(today: LocalDate) = today.weekStart() to today
}

data object LastWeek : CustomRangePreset {
    override fun range(today: LocalDate) = today.weekStart().minusWeeks(1).let { it to it.plusDays(6) }
}

data object ThisMonth : CustomRangePreset {
    override fun range(today: LocalDate) = today.withDayOfMonth(1) to today
}

data object LastMonth : CustomRangePreset {
    override fun range(today: LocalDate) =
        today.withDayOfMonth(1).minusMonths(1).let { it to it.plusMonths(1).minusDays(1) }
}

data object ThisQuarter : CustomRangePreset {
    override fun range(today: LocalDate) = today.quarterStart() to today
}

data object LastQuarter : CustomRangePreset {
    override fun range(today: LocalDate) =
        today.quarterStart().minusMonths(3).let { it to it.plusMonths(3).minusDays(1) }
}
