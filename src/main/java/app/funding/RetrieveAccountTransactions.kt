/*
 * Holds a typed result with non-null account verification status details.
 */
package app.funding

import app.account.AccountVerificationStatusDetails

data class RetrieveAccountTransactions(val __typename: String, val accountVerificationStatusDetails: AccountVerificationStatusDetails)
