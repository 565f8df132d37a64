/*
 * Holds the GraphQL __typename and two nullable parts, an account verification error and status
 * details, and prints them under the __typename label.
 */
package app.graphql

import app.account.AccountVerificationStatusDetails

data class ConfirmAccountVerificationConsent (
    val typename: String,
    val onAccountVerificationError: AccountVerificationError?,
    val accountVerificationStatusDetails: AccountVerificationStatusDetails?,
) {
    override fun toString(): String =
        "ConfirmAccountVerificationConsent(__typename=$typename, onAccountVerificationError=$onAccountVerificationError, accountVerificationStatusDetails=$accountVerificationStatusDetails)"
}
