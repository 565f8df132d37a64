/*
 * Holds a registered name and address, both nullable, and prints itself under the name
 * RegisteredInformation.
 */
package app.graphql

data class RegisteredInformation2(
    val registeredName: String?,
    val registeredAddress: RegisteredAddress?
) {
    override fun toString(): String =
        "RegisteredInformation(registeredName=$registeredName, registeredAddress=$registeredAddress)"
}
