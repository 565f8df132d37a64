/*
 * Holds one account-verification result with its GraphQL __typename; the status details are
 * nullable, and toString prints typename under the key __typename.
 */
package app.graphql

import app.account.AccountVerificationStatusDetails

data class AccountVerification(
    val typename: String,
    val accountVerificationStatusDetails: AccountVerificationStatusDetails?
) {
    override fun toString() = "AccountVerification(__typename=$typename, accountVerificationStatusDetails=$accountVerificationStatusDetails)"
}
