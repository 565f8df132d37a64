/*
 * Keeps one error message, given to NamedEntity and echoed by getName.
 */
package app.base

data class MaxFiles constructor(private val error: String) :
    NamedEntity(error) {
    override fun getName(): String = error
}
