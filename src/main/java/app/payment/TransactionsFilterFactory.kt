package app.payment

import androidx.camera.core.c_2

import app.presets.DateRangeCollaborator
import app.presets.DateRangePreset
import app.presets.DateRangePresets

import daterange.DateRange

import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter

object TransactionsFilterFactory {
    /**
     * Builds the default filter: today's date range, a null banking window, all locations and the
     * preset payment methods.
     */
    fun buildTransactionsFilter(collaborator: DateRangeCollaborator): TransactionsFilter {
        return TransactionsFilter(
            dateRange = DateRange(DateRangePreset.TodayRange, collaborator),
            bankingWindow = null,
            locations = c_2.c(DateRangePresets.ALL_LOCATIONS),
            paymentMethods = DateRangePresets.PAYMENT_METHODS
        )
    }
}
