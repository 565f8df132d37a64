package app.support

/** Supplies a text when it is asked for. */
fun interface TextSource {
    fun get(): String
}
