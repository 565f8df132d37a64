/*
 * Gives the current local date-time in the default zone.
 */
package app.datetime

import org.joda.time.LocalDateTime

object LocalDateTimes {

    fun now2(): LocalDateTime = LocalDateTime.now()

}
