/*
 * Same shape as PhoneNumberFragment, held in Contact and CreatedBy lists; toString labels it
 * PhoneNumber1.
 */
package app.team.graphql

import app.account.PhoneNumber2

data class PhoneNumberItem(
    val typename: String,
    val phoneNumber: PhoneNumber2
) {
    override fun toString() = "PhoneNumber1(__typename=" + typename + ", phoneNumber=" + phoneNumber + ")"
}
