package dateformat

import org.joda.time.DateTime

/** The date as day, month and year; an absent date is an empty text. */
fun DateTime?.formatDate(abbreviateMonth: Boolean): String =
    this?.let { DateFormatter.formatDate(it, abbreviateMonth) }.orEmpty()
