/*
 * Holds a registered name and address, both nullable, so either may be absent.
 */
package app.graphql

data class RegisteredInformation(
    val registeredName: String?,
    val registeredAddress: RegisteredAddressData?
) {
    override fun toString() = "RegisteredInformation(registeredName=$registeredName, registeredAddress=$registeredAddress)"
}
