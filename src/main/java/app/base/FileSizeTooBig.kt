/*
 * Wraps one message string that is both the NamedEntity argument and the name.
 */
package app.base

data class FileSizeTooBig constructor(private val error: String) : NamedEntity(error) {
    override fun getName(): String = error
}
