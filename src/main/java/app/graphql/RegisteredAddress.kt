/*
 * Pairs a __typename with the address fields held in app.account.RegisteredAddress.
 */
package app.graphql

data class RegisteredAddress(
    val `__typename`: String,
    val registeredAddressDetails: app.account.RegisteredAddress
)
