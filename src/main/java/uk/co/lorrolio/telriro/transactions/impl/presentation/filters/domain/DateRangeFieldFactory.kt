/*
 * Holds the resources and a date source for a date range field, and defines no methods.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain

import android.content.res.Resources
import app.datetime.LocalDateTimes

class DateRangeFieldFactory(
    val resources: Resources,
    private val dateProvider: LocalDateTimes,
) {
    private companion object
}
