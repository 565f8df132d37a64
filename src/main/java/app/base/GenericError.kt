/*
 * Carries a single error text, returned unchanged by getName and compared by value.
 */
package app.base

data class GenericError constructor(private val error: String) : NamedEntity(error) {
    override fun getName(): String = error
}
