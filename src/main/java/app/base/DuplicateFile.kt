/*
 * Holds an error message, passed to NamedEntity and returned by getName.
 */
package app.base

data class DuplicateFile constructor(private val error: String) : NamedEntity(error) {
    override fun getName(): String = error
}
