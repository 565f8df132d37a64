package uk.co.lorrolio.telriro.payments.impl.presentation.filters.mapper

import app.datetime.LocalDateTimes

/** The current date-time, the fallback of a date that can't be read. */
internal fun LocalDateTimes.now() = now2()
