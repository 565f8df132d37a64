package uk.co.lorrolio.telriro.transactions.impl.presentation

import app.presets.DateRangeCollaborator
import app.presets.DateRangePreset
import daterange.DateRange
import timerange.TimeRangeEntity

/** The transactions view model's name for its paging source, whose filter and query it sets. */
typealias TransactionsDataSource = TransactionsSource

/** The collaborator that works out a date range's bounds. */
internal val DateRange.calculator: DateRangeCollaborator
    get() = dateRangeCollaborator

/** The start of [preset] as an ISO date-time text. */
internal fun DateRangeCollaborator.startOf(preset: DateRangePreset): String = formatStart(preset)

/** The end time of the range ("HH:mm"), if any. */
internal val TimeRangeEntity.end: String?
    get() = endTime
