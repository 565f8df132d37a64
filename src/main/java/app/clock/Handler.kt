package app.clock

/** A sink for timed messages: [write] gets each message with its time in milliseconds. */
interface Handler {
    fun write(time: Long, message: String)
}
