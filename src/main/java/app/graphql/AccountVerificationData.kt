/*
 * Holds the parsed result of the account verification query as its single accountVerification
 * object.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation

data class AccountVerificationData(
    val accountVerification: AccountVerification
) : com.apollographql.apollo3.api.Query.Data {
    override fun toString(): String = "Data(accountVerification=$accountVerification)"
}
