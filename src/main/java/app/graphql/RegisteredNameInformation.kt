/*
 * Holds one optional registered name; toString uses the same RegisteredInformation label as
 * RegisteredInformation3.
 */
package app.graphql

data class RegisteredNameInformation(
    val registeredName: String?
) {
    override fun toString(): String = "RegisteredInformation(registeredName=$registeredName)"
}
