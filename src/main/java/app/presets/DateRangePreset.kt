package app.presets

/**
 * A date range the user can pick for lists and filters: a fixed period relative to today, all
 * dates, or [CustomDateRangePreset] with its own start and end. [presetName] is the period's key,
 * the same one the transaction search sends.
 */
sealed class DateRangePreset(val presetName: String) {
    companion object {
        /**
         * The presets by the option id the transactions filter gives them ("Today", "Yesterday")
         * and by [presetName]. A getter, so the objects are read after they are made.
         */
        val byId: Map<String, DateRangePreset>
            get() = listOf(
                TodayRange, YesterdayRange, ThisWeekRange, LastWeekRange, ThisMonthRange, LastMonthRange,
                Last3MonthsRange, ThisYearRange, LastYearRange, AllDatesRange,
            ).associateBy { it.presetName } + mapOf("Today" to TodayRange, "Yesterday" to YesterdayRange)
    }
}

object TodayRange : DateRangePreset("today")

object YesterdayRange : DateRangePreset("yesterday")

object ThisWeekRange : DateRangePreset("thisweek")

object LastWeekRange : DateRangePreset("lastweek")

object ThisMonthRange : DateRangePreset("thismonth")

object LastMonthRange : DateRangePreset("lastmonth")

object Last3MonthsRange : DateRangePreset("lastthreemonths")

object ThisYearRange : DateRangePreset("thisyear")

object LastYearRange : DateRangePreset("lastyear")

object AllDatesRange : DateRangePreset("alldates")
