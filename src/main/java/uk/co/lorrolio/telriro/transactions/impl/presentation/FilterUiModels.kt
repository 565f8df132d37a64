package uk.co.lorrolio.telriro.transactions.impl.presentation

import app.model2.UiBankingWindow
import app.presets.DateRangePreset
import app.ui.daterange.UiDateRange

/** The filter's date range as the list header shows it, by the names the filter events use. */
internal fun UiDateRange(preset: DateRangePreset, start: String, end: String, isCustom: Boolean): UiDateRange =
    UiDateRange(preset, start, end, isCustom)

/** A selected banking window as the list header shows it: from [fromTime] to [toTime]. */
internal fun UiBankingWindow(fromTime: String, toTime: String): UiBankingWindow =
    UiBankingWindow(startValue = fromTime, endValue = toTime)
