package app.events

/** Something that listens and can be closed, with the text it currently holds. */
interface Listener {
    fun close()

    fun getText(): String?
}
