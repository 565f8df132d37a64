/*
 * Pairs a registered address's __typename with its RegisteredAddress details; toString labels the
 * output RegisteredAddress.
 */
package app.graphql

import app.account.RegisteredAddress

data class RegisteredAddressData(
    val typename: String,
    val registeredAddressDetails: RegisteredAddress
) {
    override fun toString() = "RegisteredAddress(__typename=$typename, registeredAddressDetails=$registeredAddressDetails)"
}
