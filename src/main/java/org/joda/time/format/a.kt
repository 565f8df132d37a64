package org.joda.time.format

/**
 * R8's name for DateTimeFormat.forPattern as the statements date picker calls it; the formatter
 * itself is Joda's.
 */
object a {
    @JvmStatic
    fun a(pattern: String): DateTimeFormatter = DateTimeFormat.forPattern(pattern)
}
