/*
 * Holds one optional registered name; toString labels it RegisteredInformation.
 */
package app.graphql

data class RegisteredInformation3(
    val registeredName: String?
) {
    override fun toString(): String = "RegisteredInformation(registeredName=$registeredName)"
}
