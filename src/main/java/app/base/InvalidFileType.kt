/*
 * Stores an error string that getName returns as is, with data class equality.
 */
package app.base

data class InvalidFileType constructor(private val error: String) :
    NamedEntity(error) {
    override fun getName(): String = error
}
