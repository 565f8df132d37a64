/*
 * Wraps Android Resources, exposed internally, and keeps a LocalDateTimes provider private.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.filters

import android.content.res.Resources
import app.datetime.LocalDateTimes

internal class DateRangeFilterFactory(internal val resources: Resources, private val dateProvider: LocalDateTimes) {

    private companion object
}
