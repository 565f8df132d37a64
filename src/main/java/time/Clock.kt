package time

/** A source of the current value that a stored threshold is compared with. */
fun interface Clock {
    fun now(): Long
}
