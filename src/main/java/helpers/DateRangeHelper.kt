package helpers

import org.joda.time.DateTime

/** The dates the transactions list reads: [clock] gives the current time. */
class DateRangeHelper(val clock: Clock = Clock()) {

    /** The device's clock, in its time zone. */
    open class Clock {
        open fun now(): DateTime = DateTime.now()
    }
}
