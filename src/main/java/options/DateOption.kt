package options

/**
 * A quick date range choice of a from-to option ([filter.config.CustomRangePreset]); [id] is the
 * preset's name ("Today", "LastWeek"), which the picker reports with the chosen range.
 */
interface DateOption {
    val id: String get() = toString()

    companion object {
        val Today: DateOption get() = filter.config.Today
        val Yesterday: DateOption get() = filter.config.Yesterday
        val ThisWeek: DateOption get() = filter.config.ThisWeek
        val LastWeek: DateOption get() = filter.config.LastWeek
        val ThisMonth: DateOption get() = filter.config.ThisMonth
        val LastMonth: DateOption get() = filter.config.LastMonth
        val ThisQuarter: DateOption get() = filter.config.ThisQuarter
        val LastQuarter: DateOption get() = filter.config.LastQuarter
    }
}
