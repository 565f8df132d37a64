/*
 * Builds the starting transactions filter: today's date range, all card machines, all locations,
 * the preset payment methods, and no time range or banking window.
 */
package app.payment


import app.presets.DateRangeCollaborator
import app.presets.DateRangePreset
import app.presets.DateRangePresets
import app.presets.TodayRange

import daterange.DateRange

import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter

object TransactionsFilterFactory {
    /**
     * Creates a new filter on each call; the collaborator goes only into the DateRange built from
     * TodayRange.
     */
    fun buildTransactionsFilter(collaborator: DateRangeCollaborator): TransactionsFilter {
        return TransactionsFilter(
            dateRange = DateRange(TodayRange, collaborator),
            timeRange = null,
            priveDex = listOf(DateRangePresets.ALL_CARD_MACHINES),
            bankingWindow = null,
            locations = listOf(DateRangePresets.ALL_LOCATIONS),
            cardSchemes = DateRangePresets.PAYMENT_METHODS
        )
    }
}
