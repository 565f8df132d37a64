/*
 * Pairs a GraphQL __typename with a PhoneNumber2; toString labels it PhoneNumber, not
 * PhoneNumberFragment.
 */
package app.team.graphql

import app.account.PhoneNumber2

data class PhoneNumberFragment(
    val typename: String,
    val phoneNumber: PhoneNumber2
) {
    override fun toString() = "PhoneNumber(__typename=" + typename + ", phoneNumber=" + phoneNumber + ")"
}
