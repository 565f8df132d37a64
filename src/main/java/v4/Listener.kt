package v4

/** Shortens a crash's stack trace before it is reported ([j] gives the frames to keep). */
interface Listener {
    fun j(elements: Array<StackTraceElement?>): Array<StackTraceElement?>
}
